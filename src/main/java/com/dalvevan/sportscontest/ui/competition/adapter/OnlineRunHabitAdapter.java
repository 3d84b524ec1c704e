/*
 * Fills each row of the run-habit list from an EventBean: a rounded background image, the name,
 * sign-up and start times as raw strings, the member count, a team or individual label and a
 * coloured status badge. Badge colours are read from resources through the inherited mContext, so
 * the adapter needs a Context that can resolve the R.color values.
 */
package com.dalvevan.sportscontest.ui.competition.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvevan.sportscontest.R;
import com.dalvevan.sportscontest.http.ImageLoader;
import com.dalvevan.sportscontest.ui.competition.bean.EventBean;

import java.util.List;

/**
 * Use：约跑惯习列表
 */
public class OnlineRunHabitAdapter extends CommonAdapter<EventBean> {

    public OnlineRunHabitAdapter(Context context, List<EventBean> dataList, int resId) {
        super(context, dataList, resId);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(ListViewHolder holder, EventBean bean, int position) {
        TextView tvName = holder.getView(R.id.tvName);
        TextView tvDate = holder.getView(R.id.tvDate);
        TextView tvMember = holder.getView(R.id.tvMember);
        TextView tvStatus = holder.getView(R.id.tvStatus);
        View tvStatusBg = holder.getView(R.id.tvStatusBg);
        TextView tvType = holder.getView(R.id.tvType);
        TextView tvApplyDate = holder.getView(R.id.tvApplyDate);
        ImageView ivBg = holder.getView(R.id.ivBg);
        //Banner
        ImageLoader.loadCorner(ivBg, bean.getMatch_images(), 5);
        tvName.setText(bean.getMatch_name());
        tvApplyDate.setText("报名时间：" + bean.getSign_start());
        tvDate.setText("开赛时间：" + bean.getMatch_strart());
        tvMember.setText("报名人数：" + bean.getMatch_number() + "人");
        // Pattern "5" alone means the team label; any other value is shown as individual.
        tvType.setText(bean.getMatch_pattern().equals("5") ? "团体赛" : "个人赛");
        //赛事状态（1 报名中 2 进行中 3 已结束 4 准备中）
        String matchStatus = bean.getMatch_status();
        // Case "1" shares the default branch, so an unknown code such as "7" also reads as open
        // for sign-up with the green badge; a null status throws NullPointerException here.
        switch (matchStatus) {
            case "1":
            default:
                tvStatus.setText("报名中");
                tvStatusBg.setBackgroundColor(mContext.getResources().getColor(R.color.font_green));
                break;
            case "2":
                tvStatus.setText("进行中");
                tvStatusBg.setBackgroundColor(mContext.getResources().getColor(R.color.font_yellow));
                break;
            // Ended shares the yellow badge with in progress, so the two states differ only in
            // their text.
            case "3":
                tvStatus.setText("已结束");
                tvStatusBg.setBackgroundColor(mContext.getResources().getColor(R.color.font_yellow));

                break;
            case "4":
                tvStatus.setText("准备中");
                tvStatusBg.setBackgroundColor(mContext.getResources().getColor(R.color.font_green));
                break;
        }
    }

}
