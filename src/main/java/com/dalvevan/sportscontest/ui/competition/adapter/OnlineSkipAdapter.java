/*
 * Fills each contest row from an EventBean with the rounded cover image, the match name and the
 * rule text.
 */
package com.dalvevan.sportscontest.ui.competition.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvevan.sportscontest.R;
import com.dalvevan.sportscontest.http.ImageLoader;
import com.dalvevan.sportscontest.ui.competition.bean.EventBean;

import java.util.List;

public class OnlineSkipAdapter extends CommonAdapter<EventBean> {
    public OnlineSkipAdapter(Context context, List<EventBean> dataList, int resId) {
        super(context, dataList, resId);
    }

    @Override
    public void convert(ListViewHolder holder, EventBean bean, int position) {
        // All eight views are looked up, but only ivBg, tvName and tvDesc receive data; tvContent,
        // tvMember, tvSponsor, tvDate and tvDateBg keep whatever the layout or an earlier bind put
        // there.
        ImageView ivBg = holder.getView(R.id.ivBg);
        TextView tvName = holder.getView(R.id.tvName);
        TextView tvContent = holder.getView(R.id.tvContent);
        TextView tvDesc = holder.getView(R.id.tvDesc);
        TextView tvMember = holder.getView(R.id.tvMember);
        TextView tvSponsor = holder.getView(R.id.tvSponsor);
        TextView tvDate = holder.getView(R.id.tvDate);
        View tvDateBg = holder.getView(R.id.tvDateBg);
        ImageLoader.loadCorner(ivBg, bean.getMatch_images(), 5);
        tvName.setText(bean.getMatch_name());
        tvDesc.setText(bean.getMatch_rule());
    }

}
