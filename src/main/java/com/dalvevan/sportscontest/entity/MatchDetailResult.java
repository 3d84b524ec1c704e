/*
 * Plain holder read through getters only; nothing here sets the fields, so they are filled from
 * outside and any part never set stays null. The clocks list keeps a list-of-maps shape rather
 * than a typed bean, so readers look up entries by key.
 */
package com.dalvevan.sportscontest.entity;

import java.util.List;
import java.util.Map;

/**
 * 赛事详情接口的 data：赛事信息、排行、打卡日历、线路和战队
 */
public class MatchDetailResult {
    private MatchDetailBean match;
    private List<RankBean> rank;
    /**
     * 每项一个键值：日期 -> 状态 "1" "2" "3"（由 CalenderAdapter 显示）
     */
    private List<Map<String, String>> clocks;
    private List<LineBean> line;

    public MatchDetailBean getMatch() {
        return match;
    }

    public List<RankBean> getRank() {
        return rank;
    }

    public List<Map<String, String>> getClocks() {
        return clocks;
    }

    public List<LineBean> getLine() {
        return line;
    }
}
