/*
 * Shows EventBean entries in a RecyclerView list. convert binds a ButterKnife holder over each
 * item view, loads the rounded cover picture, and fills the title, start time, visibility, type
 * and distance labels from the bean.
 */
package com.dalvevan.sportscontest.ui.competition.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvevan.sportscontest.R;
import com.dalvevan.sportscontest.http.ImageLoader;
import com.dalvevan.sportscontest.ui.competition.bean.EventBean;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class EventRecommendAdapter extends com.zhy.adapter.recyclerview.CommonAdapter<EventBean> {


    public EventRecommendAdapter(Context context, int layoutId, List<EventBean> datas) {
        super(context, layoutId, datas);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(ViewHolder holder, EventBean eventBean, int position) {
        // A new holder is bound on every convert call, so the six view lookups are repeated for
        // each item shown.
        MyHolder myHolder = new MyHolder(holder.getConvertView());
        ImageLoader.loadCorner(myHolder.ivPic, eventBean.getMatch_images(),5);
        myHolder.tvTitle.setText(eventBean.getMatch_name());
        myHolder.tvTime.setText("开始时间：" + eventBean.getMatch_strart());
        // Only psd_state 1 shows the public label; every other value, including 0, shows the
        // private label.
        if (eventBean.getPsd_state() == 1) {
            myHolder.tvPrivate.setText("公开");
        } else {
            myHolder.tvPrivate.setText("私密");
        }
        // Likewise, only match_blue 1 shows the Bluetooth label, and any other value shows the
        // offline label.
        if (eventBean.getMatch_blue() == 1) {
            myHolder.tvType.setText("蓝牙");
        } else {
            myHolder.tvType.setText("线下");
        }
        // The distance is the line value followed by the kilometre unit, so a line of 5 shows as
        // 5公里.
        myHolder.tvDistance.setText(eventBean.getLine() + "公里");
    }

    static class MyHolder {
        @BindView(R.id.ivPic)
        ImageView ivPic;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvTime)
        TextView tvTime;
        @BindView(R.id.tvPrivate)
        TextView tvPrivate;
        @BindView(R.id.tvDistance)
        TextView tvDistance;
        @BindView(R.id.tvType)
        TextView tvType;

        public MyHolder(View view) {
            ButterKnife.bind(this,view);
        }
    }
}
