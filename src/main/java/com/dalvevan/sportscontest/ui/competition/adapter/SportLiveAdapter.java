/*
 * Fills a ranking list of RankBean rows with the avatar, name, mileage, praise count and progress,
 * showing a medal image for the first three places and a number for the rest. Each convert binds a
 * fresh MyHolder to the row view through ButterKnife and then styles it; rows whose user id equals
 * ApplicationContext.uid are recoloured in main_color. The row layout is fixed to
 * item_sport_live_layout, which must hold every view MyHolder binds.
 */
package com.dalvevan.sportscontest.ui.competition.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.dalvevan.sportscontest.R;
import com.dalvevan.sportscontest.config.ApplicationContext;
import com.dalvevan.sportscontest.entity.RankBean;

import java.util.List;

public class SportLiveAdapter extends CommonAdapter<RankBean> {
    /**
     * Holds the same context that is given to the base class; this field hides the inherited
     * mContext.
     */
    private Context mContext;
    /**
     * Holds the list that is also handed to the base; convert reads it by position, so position
     * must index this list.
     */
    private List<RankBean> data;

    public SportLiveAdapter(Context context, List<RankBean> dataList) {
        super(context, dataList, R.layout.item_sport_live_layout);
        this.mContext = context;
        this.data = dataList;
    }

    @Override
    public void convert(ListViewHolder holder, RankBean bean, int position) {
        MyHolder myHolder = new MyHolder(holder.getConvertView());
        Glide.with(mContext).load(bean.getHeadimgurl()).placeholder(R.mipmap.ic_launcher).into(myHolder.ivHead);
        myHolder.tvName.setText(bean.getUname());
        myHolder.tvDetail.setText(bean.getMileage() + "km");
        myHolder.tvPraise.setText(bean.getUp_num());
        myHolder.tvProgress.setText("进度：" + bean.getSpeed());
        // Places are one-based: position 0 shows icon_rank_1, and position 5 hides the image and
        // shows the text 6.
        if (position == 0) {
            myHolder.tvRanking.setVisibility(View.GONE);
            myHolder.ivRanking.setVisibility(View.VISIBLE);
            myHolder.ivRanking.setImageResource(R.mipmap.icon_rank_1);
        } else if (position == 1) {
            myHolder.ivRanking.setVisibility(View.VISIBLE);
            myHolder.tvRanking.setVisibility(View.GONE);
            myHolder.ivRanking.setImageResource(R.mipmap.icon_rank_2);
        } else if (position == 2) {
            myHolder.ivRanking.setVisibility(View.VISIBLE);
            myHolder.tvRanking.setVisibility(View.GONE);
            myHolder.ivRanking.setImageResource(R.mipmap.icon_rank_3);
        } else {
            myHolder.ivRanking.setVisibility(View.GONE);
            myHolder.tvRanking.setVisibility(View.VISIBLE);
            myHolder.tvRanking.setText("" + (position + 1));
        }
        // Grey is set on every bind so that text colour left by an earlier highlight is
        // overwritten before the user check; ApplicationContext.uid must be non-null for the
        // equals call.
        setColor(myHolder, mContext.getResources().getColor(R.color.font_999));
        if (ApplicationContext.uid.equals(data.get(position).getU_id())) {
            setColor(myHolder, mContext.getResources().getColor(R.color.main_color));
            myHolder.tvRanking.setBackgroundResource(R.drawable.shape_green_corner_10);
        }
    }

    private void setColor(MyHolder holder, int color) {
        holder.tvName.setTextColor(color);
        holder.tvDetail.setTextColor(color);
        holder.tvPraise.setTextColor(color);
        holder.tvProgress.setTextColor(color);
    }

    static class MyHolder {
        @BindView(R.id.tv_ranking)
        TextView tvRanking;
        @BindView(R.id.iv_head)
        ImageView ivHead;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_detail)
        TextView tvDetail;
        @BindView(R.id.tv_progress)
        TextView tvProgress;
        @BindView(R.id.tv_praise)
        TextView tvPraise;
        @BindView(R.id.iv_ranking)
        ImageView ivRanking;

        MyHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
