/*
 * Draws a grid of calendar days in which each item is a one-entry map from a day label to a state
 * code. For every item, convert binds a fresh ButterKnife holder over the recycled item view, then
 * picks the background, text colour and emoji icon from the state.
 */
package com.dalvevan.sportscontest.ui.competition.adapter;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvevan.sportscontest.R;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;
import java.util.Map;

public class CalenderAdapter extends com.zhy.adapter.recyclerview.CommonAdapter<Map<String,String>> {

    /**
     * Kept for the colour lookups in convert.
     */
    private Context mContext;
    public CalenderAdapter(Context context, List<Map<String,String>> data) {
        super(context, R.layout.calendar_item_layout,data);
        this.mContext = context;
    }

    @Override
    protected void convert(ViewHolder holder, Map<String,String> o, int position) {
        MViewHolder viewHolder = new MViewHolder(holder.itemView);
        // Takes the first key as the day; an empty map throws ArrayIndexOutOfBoundsException, and
        // with several keys the chosen one depends on the map's iteration order.
        String day = (String)o.keySet().toArray()[0];
        viewHolder.tvDay.setText(day);
        String state = o.get(day);  //1 达成
        // Made visible up front because a recycled item may have been hidden by the last branch
        // when it showed an earlier day.
        viewHolder.ivDay.setVisibility(View.VISIBLE);
        if ("1".equals(state)) {
            viewHolder.llContainer.setBackgroundResource(R.drawable.shape_calender_yes);
            viewHolder.tvDay.setTextColor(mContext.getResources().getColor(R.color.white));
            viewHolder.ivDay.setImageResource(R.mipmap.icon_green_emoji);
        } else if("3".equals(state)) {
            viewHolder.llContainer.setBackgroundResource(R.drawable.shape_calender_no);
            viewHolder.tvDay.setTextColor(mContext.getResources().getColor(R.color.white));
            viewHolder.ivDay.setImageResource(R.mipmap.icon_red_emoji);
        } else if("2".equals(state)) {
            viewHolder.llContainer.setBackgroundResource(R.drawable.shape_calender_nomal);
            viewHolder.tvDay.setTextColor(mContext.getResources().getColor(R.color.color_4D));
            viewHolder.ivDay.setImageResource(R.mipmap.icon_gray_emoji);
        } else {
            viewHolder.llContainer.setBackgroundResource(R.drawable.shape_calender_nomal);
            viewHolder.tvDay.setTextColor(mContext.getResources().getColor(R.color.color_B3));
            viewHolder.ivDay.setVisibility(View.INVISIBLE);
        }
    }

    static class MViewHolder {
        @BindView(R.id.ll_container)
        FrameLayout llContainer;
        @BindView(R.id.tv_day)
        TextView tvDay;
        @BindView(R.id.iv_day)
        ImageView ivDay;

        /**
         * A new holder is bound on every convert call, so the three lookups are repeated for each
         * item shown.
         */
        MViewHolder(View view) {
            ButterKnife.bind(this,view);
        }
    }
}
