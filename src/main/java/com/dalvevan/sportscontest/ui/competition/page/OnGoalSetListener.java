/*
 * Single-method callback through which an implementer receives a goal value as a float.
 */
package com.dalvevan.sportscontest.ui.competition.page;

/**
 * 设定目标值接口
 */
public interface OnGoalSetListener {
    void setGoal(float goal);
}
