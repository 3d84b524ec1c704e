/*
 * Shows ApplyInfoBean.LineBean entries as a single-choice ListView of names with distances, with a
 * check icon on the row at selectPos.
 */
package com.dalvevan.sportscontest.ui.competition.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvevan.sportscontest.R;
import com.dalvevan.sportscontest.ui.competition.bean.ApplyInfoBean;

import java.util.List;

public class EventTypeAdapter extends CommonAdapter<ApplyInfoBean.LineBean> {

    /**
     * Starts at 0, so the first row appears checked until setSelect picks another; setSelect
     * redraws every row.
     */
    private int selectPos = 0;

    public EventTypeAdapter(Context context, List<ApplyInfoBean.LineBean> mData, int layoutId) {
        super(context, mData, layoutId);
    }

    public void setSelect(int pos){
        selectPos = pos;
        notifyDataSetChanged();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(ListViewHolder helper, ApplyInfoBean.LineBean item,int position) {
        TextView tvName = helper.getView(R.id.tvName);
        ImageView ivCheck = helper.getView(R.id.ivCheck);
        tvName.setText(item.getLname() + " " + item.getLine() + "km");
        if (selectPos == position) {
            ivCheck.setImageResource(R.mipmap.icon_select);
        } else {
            ivCheck.setImageResource(R.mipmap.icon_unselect);
        }
    }
}
