/*
 * Renders a horizontal list of size or distance choices as text chips. The chip at selectPos gets
 * the green border and main color; every other chip gets the gray style.
 */
package com.dalvevan.sportscontest.ui.competition.adapter;

import android.content.Context;
import android.widget.TextView;

import com.dalvevan.sportscontest.R;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * 横向的尺码/里程选项，选中项高亮
 */
public class EventApplySizeAdapter extends com.zhy.adapter.recyclerview.CommonAdapter<String> {
    /**
     * Starts at 0, so the first option is highlighted before the user picks anything. A position
     * outside the list highlights no chip.
     */
    private int selectPos = 0;

    public EventApplySizeAdapter(Context context, int layoutId, List<String> datas) {
        super(context, layoutId, datas);
    }

    public void setSelect(int pos) {
        selectPos = pos;
        // Rebinds every row, so the old chip loses its highlight and the new one gains it in a
        // single pass.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(ViewHolder holder, String s, int position) {
        TextView tvSize = holder.getView(R.id.tvSize);
        tvSize.setText(s);
        // Both branches set the background and the text color, so recycled rows never keep another
        // row's style.
        if (selectPos == position) {
            tvSize.setBackgroundResource(R.drawable.shape_green_border_corner_15);
            tvSize.setTextColor(mContext.getResources().getColor(R.color.main_color));
        } else {
            tvSize.setBackgroundResource(R.drawable.shape_gray_border_corner_15);
            tvSize.setTextColor(mContext.getResources().getColor(R.color.font_666));
        }
    }
}
