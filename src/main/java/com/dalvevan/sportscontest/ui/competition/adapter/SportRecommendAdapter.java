/*
 * Adds no behavior to EventRecommendAdapter. It exists so the sport page can hold an adapter type
 * of its own while binding exactly the same rows.
 */
package com.dalvevan.sportscontest.ui.competition.adapter;

import android.content.Context;

import com.dalvevan.sportscontest.ui.competition.bean.EventBean;

import java.util.List;

/**
 * 运动页的推荐赛事，与赛事页的推荐列表相同
 */
public class SportRecommendAdapter extends EventRecommendAdapter {

    public SportRecommendAdapter(Context context, int layoutId, List<EventBean> datas) {
        super(context, layoutId, datas);
    }
}
