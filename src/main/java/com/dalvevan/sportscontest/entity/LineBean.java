/*
 * Pairs a line name with its list of TeamBean teams, both read through getters; it implements
 * Serializable.
 */
package com.dalvevan.sportscontest.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 赛事线路及其战队
 */
public class LineBean implements Serializable {
    private String lname;
    private List<TeamBean> tream;

    public String getLname() {
        return lname;
    }

    public List<TeamBean> getTream() {
        return tream;
    }
}
