/*
 * Fills each row of the run-join list from an EventBean with the title, the start time, the
 * sign-up count, a team or individual label, and a status line whose text and colour depend on the
 * match status. Unlike the other run lists it has no image and colours the status text rather than
 * a background view.
 */
package com.dalvevan.sportscontest.ui.competition.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.TextView;

import com.dalvevan.sportscontest.R;
import com.dalvevan.sportscontest.ui.competition.bean.EventBean;
import com.dalvevan.sportscontest.util.DateUtil;

import java.util.List;

/**
 * Use：约跑开赛列表
 */
public class OnlineRunJoinAdapter extends CommonAdapter<EventBean> {

    public OnlineRunJoinAdapter(Context context, List<EventBean> dataList, int resId) {
        super(context, dataList, resId);
    }

    @SuppressLint({"SetTextI18n", "ResourceAsColor"})
    @Override
    public void convert(ListViewHolder holder, EventBean bean, int position) {
        TextView tvTitle = holder.getView(R.id.tvTitle);
        TextView tvDate = holder.getView(R.id.tvDate);
        TextView tvMember = holder.getView(R.id.tvMember);
        TextView tvStatus = holder.getView(R.id.tvStatus);
        TextView tvType = holder.getView(R.id.tvType);

        tvTitle.setText(bean.getMatch_name());
        tvDate.setText("开赛时间：" + bean.getMatch_strart());
        tvMember.setText("报名人数：" + bean.getMatch_number() + "人");
        tvType.setText(bean.getMatch_pattern().equals("5") ? "团体赛" : "个人赛");
        //赛事状态（1 报名中 2 进行中 3 已结束）
        String matchStatus = bean.getMatch_status();
        // For "1" and unknown codes the status line becomes the sign-up window, with both ends
        // passed through DateUtil.formatDate and joined by a dash, in font_666; "2" turns the line
        // green, and "3" keeps font_666 with the ended label.
        switch (matchStatus) {
            case "1":
            default:
                tvStatus.setText("报名时间：" + DateUtil.formatDate(bean.getSign_start()) + " - " + DateUtil.formatDate(bean.getSign_end()));
                tvStatus.setTextColor(mContext.getResources().getColor(R.color.font_666));
                break;
            case "2":
                tvStatus.setText("进行中");
                tvStatus.setTextColor(mContext.getResources().getColor(R.color.font_green));
                break;
            case "3":
                tvStatus.setText("已结束");
                tvStatus.setTextColor(mContext.getResources().getColor(R.color.font_666));
                break;
        }
    }

}
