/*
 * Package-private adapter over plain strings whose row layout must contain tvTitle, tvDate,
 * tvMember, tvStatus and tvType; convert looks up those five views and writes nothing to them, so
 * rows show the layout's own content.
 */
package com.dalvevan.sportscontest.ui.competition.adapter;

import android.content.Context;
import android.widget.TextView;

import com.dalvevan.sportscontest.R;

import java.util.List;

class OnlineRunRecommendAdapter extends CommonAdapter<String> {

    public OnlineRunRecommendAdapter(Context context, List<String> dataList, int resId) {
        super(context, dataList, resId);
    }

    @Override
    public void convert(ListViewHolder holder, String bean, int position) {
        TextView tvTitle = holder.getView(R.id.tvTitle);
        TextView tvDate = holder.getView(R.id.tvDate);
        TextView tvMember = holder.getView(R.id.tvMember);
        TextView tvStatus = holder.getView(R.id.tvStatus);
        TextView tvType = holder.getView(R.id.tvType);
    }

}
