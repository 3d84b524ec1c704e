/*
 * A Gson model for the team check-in calendar reply.
 */
package com.dalvevan.sportscontest.ui.competition.bean;

import java.util.List;
import java.util.Map;

/**
 * 战队打卡日历：每项一个键值，日期 -> 状态
 */
public class TeamRankResult {
    /**
     * Null when the key is absent. Each map is read by iterating its single entry.
     */
    private List<Map<String, String>> ranking;

    public List<Map<String, String>> getRanking() {
        return ranking;
    }
}
