/*
 * Shows a list of strings, one per row, by putting each string unchanged into the row's tvItem
 * view; the layout passed as resId must contain that TextView.
 */
package com.dalvevan.sportscontest.ui.competition.adapter;

import android.content.Context;
import android.widget.TextView;

import com.dalvevan.sportscontest.R;

import java.util.List;

public class SelectAdapter extends CommonAdapter<String> {

    public SelectAdapter(Context context, List<String> dataList, int resId) {
        super(context, dataList, resId);
    }

    @Override
    public void convert(ListViewHolder holder, String bean, int position) {
        TextView tvItem = holder.getView(R.id.tvItem);
        tvItem.setText(bean);
    }

}
