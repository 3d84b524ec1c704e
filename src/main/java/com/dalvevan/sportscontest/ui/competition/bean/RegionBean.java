/*
 * A Gson model for one province of the region file. Data nests as province to city list to area
 * name list.
 */
package com.dalvevan.sportscontest.ui.competition.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 省市区（assets/region.json）
 */
public class RegionBean {
    private String name;
    private List<City> city;

    public String getName() {
        return name;
    }

    public List<City> getCity() {
        return city;
    }

    public static class City {
        private String name;
        /**
         * Declared as ArrayList rather than List, so it can be handed directly to APIs that
         * require an ArrayList.
         */
        private ArrayList<String> area;

        public String getName() {
            return name;
        }

        public ArrayList<String> getArea() {
            return area;
        }
    }
}
