/*
 * Adapter over EventBean lists that inflates the same item_competition_layout as
 * CompetitionAdapter, but its convert sets no row views; it only prints a fixed marker and each
 * item's add_time to standard error.
 */
package com.dalvevan.sportscontest.adapter;

import android.content.Context;

import com.dalvevan.sportscontest.R;
import com.dalvevan.sportscontest.ui.competition.bean.EventBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class EventItemAdapter extends CommonAdapter<EventBean> {

    private Context mContext;

    public EventItemAdapter(Context mContext, List<EventBean> datas) {
        super(mContext, R.layout.item_competition_layout, datas);
        this.mContext = mContext;
    }

    @Override
    protected void convert(ViewHolder holder, final EventBean bean, int position) {

        System.err.println("999999999999999");
        System.err.println(bean.getAdd_time());
    }

    /**
     * Declares no fields and is not used by convert.
     */
    static class MyViewHolder {
    }


}
