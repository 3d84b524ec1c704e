/*
 * A Gson model for the publish form's options. The JSON key cycle fills the cycle list, and the
 * key lc fills the route list.
 */
package com.dalvevan.sportscontest.ui.competition.bean;

import java.util.List;

/**
 * 发布赛事的可选项：周期（天）和线路（公里）
 */
public class PublishInfoBean {
    private List<CycleBean> cycle;
    private List<LineBean> lc;

    public List<CycleBean> getCycle() {
        return cycle;
    }

    public List<LineBean> getLc() {
        return lc;
    }

    public static class CycleBean {
        /**
         * A numeric value read as int, so a non-numeric key would fail parsing.
         */
        private int time;

        public int getTime() {
            return time;
        }
    }

    public static class LineBean {
        /**
         * Kept as text, shown exactly as sent.
         */
        private String lic;

        public String getLic() {
            return lic;
        }
    }
}
