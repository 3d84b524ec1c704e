/*
 * Fills each row of the run-date list from an EventBean: a rounded banner image, the theme name,
 * the sign-up count, a distance line and a public or private tag.
 */
package com.dalvevan.sportscontest.ui.competition.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvevan.sportscontest.R;
import com.dalvevan.sportscontest.http.ImageLoader;
import com.dalvevan.sportscontest.ui.competition.bean.EventBean;

import java.util.List;

/**
 * Use：约跑日期列表
 */
public class OnlineRunDateAdapter extends CommonAdapter<EventBean> {
    public OnlineRunDateAdapter(Context context, List<EventBean> dataList, int resId) {
        super(context, dataList, resId);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(ListViewHolder holder, EventBean bean, int position) {
        ImageView ivBanner = holder.getView(R.id.ivBanner);
        TextView tvName = holder.getView(R.id.tvName);
        TextView tvContent = holder.getView(R.id.tvContent);
        TextView tvMember = holder.getView(R.id.tvMember);
        TextView tvStatus = holder.getView(R.id.tvStatus);
        TextView tvPrivacy = holder.getView(R.id.tvPrivacy);
        //Banner
        ImageLoader.loadCorner(ivBanner, bean.getMatch_images(), 5);
        //主题
        tvName.setText(bean.getMatch_name());
        //报名人数
        tvMember.setText("报名人数：" + bean.getMatch_number() + "人");
        // The day and count prefix is fixed text and only the distance from getLine varies, so a
        // line of 5 reads as the prefix followed by 5 and the kilometre unit.
        tvContent.setText("7天 · 2次· " + bean.getLine() + "公里");
        // Only psd_state 1 shows the public tag; 0 or any other value shows the private tag.
        if (bean.getPsd_state() == 1) {
            tvPrivacy.setText("公开");
        } else {
            tvPrivacy.setText("私密");
        }
    }

}
