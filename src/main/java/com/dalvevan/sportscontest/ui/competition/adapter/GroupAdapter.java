/*
 * Shows TeamBean entries as team cards in a RecyclerView, each with a header image, name, message,
 * leader and a button. convert binds a ButterKnife holder over the item view, starts a Glide load
 * for the photo and fills the texts. It also sends taps on the button to the OnGroupClickListener
 * that the host has set.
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
import com.dalvevan.sportscontest.entity.TeamBean;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class GroupAdapter extends com.zhy.adapter.recyclerview.CommonAdapter<TeamBean> {

    private Context mContext;
    /**
     * Read when the button is tapped, not at bind time, so it must be set before the first tap or
     * that tap hits a null reference.
     */
    private OnGroupClickListener onGroupClickListener;

    public void setOnGroupClickListener(OnGroupClickListener onGroupClickListener) {
        this.onGroupClickListener = onGroupClickListener;
    }

    public GroupAdapter(Context context, List<TeamBean> data) {
        super(context, R.layout.item_group_layout, data);
        this.mContext = context;
    }

    @Override
    protected void convert(ViewHolder holder, TeamBean teamBean, int position) {
        MyViewHolder viewHolder = new MyViewHolder(holder.getConvertView());

        //图片请求
        Glide.with(mContext).load(teamBean.getTream_photo()).into(viewHolder.ivHeader);
        viewHolder.tvName.setText(teamBean.getTream_name());
        viewHolder.tvDesc.setText(teamBean.getMsg());
        viewHolder.tvLeader.setText("队长：" + teamBean.getNickname());
        viewHolder.tvRightBtn.setText("查看团队");
        // A new click listener replaces the previous one on each bind, so a recycled card keeps
        // exactly one listener.
        viewHolder.tvRightBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onGroupClickListener.onGroupClick("");
            }
        });
    }

    static class MyViewHolder {

        @BindView(R.id.iv_header)
        ImageView ivHeader;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_desc)
        TextView tvDesc;
        @BindView(R.id.tv_leader)
        TextView tvLeader;
        @BindView(R.id.tv_right_btn)
        TextView tvRightBtn;

        MyViewHolder(View view) {
            ButterKnife.bind(this,view);
        }
    }

    /**
     * Callback for the card button; it receives an id string, which this adapter always passes as
     * an empty string.
     */
    public interface OnGroupClickListener {
        void onGroupClick(String id);
    }
}
