/*
 * Recycler adapter that fills item_competition_layout rows from EventBean objects. For each row,
 * convert builds a ButterKnife-bound MyViewHolder over the row's view and loads the match image
 * with Glide. It then writes the title, type, time range and sign-up count, and picks the status
 * badge text, background and colour from match_status. The end marker is hidden first and shown
 * again only for statuses 3 and 4.
 */
package com.dalvevan.sportscontest.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.dalvevan.sportscontest.R;
import com.dalvevan.sportscontest.ui.competition.bean.EventBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class CompetitionAdapter extends CommonAdapter<EventBean> {

    /**
     * Kept for Glide requests and for resolving badge colours from resources.
     */
    private Context mContext;

    public CompetitionAdapter(Context mContext, List<EventBean> datas) {
        super(mContext, R.layout.item_competition_layout, datas);
        this.mContext = mContext;
    }

    @Override
    protected void convert(ViewHolder holder, final EventBean bean, int position) {

        // A fresh holder is bound on every convert call, so the eight view lookups run each time a
        // row is shown.
        MyViewHolder holder1 = new MyViewHolder(holder.getConvertView());

        Glide.with(mContext).load(bean.getMatch_images()).into(holder1.ivThump);

        holder1.tvTitle.setText(bean.getMatch_name());

        holder1.tvType.setText("类型：" + bean.getTypename());
        holder1.tvTime.setText(bean.getMatch_strart() + " - " + bean.getMatch_end());
        // A match_number of 12 gives 12人报名, the count followed by the sign-up suffix.
        holder1.tvCount.setText(bean.getMatch_number() + "人报名");
        holder1.tvArea.setText("地址接口未发现");
        // Reset before the status checks because a recycled row may still show the marker from an
        // earlier ended or preparing item.
        holder1.tvEnd.setVisibility(View.GONE);

        // match_status must be non-null here; a value other than 1 to 4 leaves the badge as the
        // recycled row last had it.
        if (bean.getMatch_status().equals("2")) {
            holder1.tvState.setText("进行中");
            holder1.tvState.setBackgroundResource(R.drawable.shape_yellow_border_corner_15);
            holder1.tvState.setTextColor(mContext.getResources().getColor(R.color.font_yellow));
        } else if (bean.getMatch_status().equals("1")) {
            holder1.tvState.setText("报名中");
            holder1.tvState.setBackgroundResource(R.drawable.shape_green_border_corner_15);
            holder1.tvState.setTextColor(mContext.getResources().getColor(R.color.main_color));
        } else if (bean.getMatch_status().equals("3")) {
            holder1.tvState.setText("已结束");
            holder1.tvState.setBackgroundResource(R.drawable.shape_gray_border_corner_15);
            holder1.tvState.setTextColor(mContext.getResources().getColor(R.color.font_999));
            holder1.tvEnd.setVisibility(View.VISIBLE);
        } else if (bean.getMatch_status().equals("4")) {
            holder1.tvState.setText("准备中");
            holder1.tvState.setBackgroundResource(R.drawable.shape_green_border_corner_15);
            holder1.tvState.setTextColor(mContext.getResources().getColor(R.color.main_color));
            holder1.tvEnd.setVisibility(View.VISIBLE);
        }
    }

    static class MyViewHolder {
        @BindView(R.id.iv_thump)
        ImageView ivThump;
        @BindView(R.id.tv_state)
        TextView tvState;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_count)
        TextView tvCount;
        @BindView(R.id.tv_area)
        TextView tvArea;
        @BindView(R.id.tv_end)
        TextView tvEnd;

        MyViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


}
