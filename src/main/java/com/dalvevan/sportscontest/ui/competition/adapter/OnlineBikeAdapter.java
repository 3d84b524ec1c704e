/*
 * Fills a list row for a bike contest entry from an EventBean: the cover image with rounded
 * corners, the name, the rule text, a fixed sponsor label, a pattern label and a status or
 * start-date badge. CommonAdapter calls convert for each row, and the holder returns the row's
 * child views by id.
 */
package com.dalvevan.sportscontest.ui.competition.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvevan.sportscontest.R;
import com.dalvevan.sportscontest.http.ImageLoader;
import com.dalvevan.sportscontest.ui.competition.bean.EventBean;
import com.dalvevan.sportscontest.util.DateUtil;

import java.util.List;

public class OnlineBikeAdapter extends CommonAdapter<EventBean> {
    public OnlineBikeAdapter(Context context, List<EventBean> dataList, int resId) {
        super(context, dataList, resId);
    }

    @Override
    public void convert(ListViewHolder holder, EventBean bean, int position) {
        ImageView ivBg = holder.getView(R.id.ivBg);
        TextView tvName = holder.getView(R.id.tvName);
        TextView tvContent = holder.getView(R.id.tvContent);
        TextView tvDesc = holder.getView(R.id.tvDesc);
        TextView tvSponsor = holder.getView(R.id.tvSponsor);
        TextView tvDate = holder.getView(R.id.tvDate);
        View tvDateBg = holder.getView(R.id.tvDateBg);
        ImageLoader.loadCorner(ivBg, bean.getMatch_images(), 5);
        tvName.setText(bean.getMatch_name());
        tvDesc.setText(bean.getMatch_rule());
        tvSponsor.setText("发起人：");
        // Only pattern "3" gets the single PK label; every other value, including unknown ones,
        // gets the two-person PK label. getMatch_pattern must not return null, or equals throws.
        tvContent.setText(bean.getMatch_pattern().equals("3") ? "单人PK" : "双人PK");
        String matchStatus = bean.getMatch_status();
        // The status must be non-null, since a switch on a null String throws
        // NullPointerException; "1" and any unknown value show the formatted start date over the
        // #FFEA06 background.
        switch (matchStatus) {
            case "2":
                tvDate.setText("进行中");
                tvDateBg.setBackgroundColor(Color.parseColor("#FFEA06"));
                break;
            case "3":
                tvDate.setText("已结束");
                break;
            case "1":
            default:
                tvDate.setText(DateUtil.formatDate(bean.getMatch_strart()));
                tvDateBg.setBackgroundColor(Color.parseColor("#FFEA06"));
                break;
        }


    }

}
