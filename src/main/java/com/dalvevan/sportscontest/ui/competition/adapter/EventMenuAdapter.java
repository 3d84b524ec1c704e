/*
 * Shows ApplyInfoBean.LineBean.SpceBean entries as ListView rows, each with a picture, name, prize
 * text and price, and marks the row at selectPos as checked.
 */
package com.dalvevan.sportscontest.ui.competition.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvevan.sportscontest.R;
import com.dalvevan.sportscontest.http.ImageLoader;
import com.dalvevan.sportscontest.ui.competition.bean.ApplyInfoBean;

import java.util.List;

public class EventMenuAdapter extends CommonAdapter<ApplyInfoBean.LineBean.SpceBean> {

    /**
     * Position of the checked row; starting at 0 means the first row shows as selected until
     * setSelect is called.
     */
    private int selectPos = 0;

    public EventMenuAdapter(Context context, List<ApplyInfoBean.LineBean.SpceBean> mData, int layoutId) {
        super(context, mData, layoutId);
    }

    public void setSelect(int pos){
        // Redraws every row, so both the old and the new selection update their check icon.
        selectPos = pos;
        notifyDataSetChanged();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(ListViewHolder helper, ApplyInfoBean.LineBean.SpceBean item,int position) {
        ImageView ivPic = helper.getView(R.id.ivPic);
        TextView tvName = helper.getView(R.id.tvName);
        TextView tvContent = helper.getView(R.id.tvContent);
        TextView tvPrice = helper.getView(R.id.tvPrice);
        ImageView ivCheck = helper.getView(R.id.ivCheck);
        tvName.setText(item.getS_name());
        tvContent.setText(item.getS_prize());
        ImageLoader.loadCorner(ivPic, item.getS_photo(),5);
        // Exactly zero shows the free label; any other value is printed after the yen sign as Java
        // formats the number, so a price of 12.5 gives 价格：¥12.5.
        if (item.getPrice() == 0.0) {
            tvPrice.setText("价格：免费");
        } else {
            tvPrice.setText("价格：\u00A5" + item.getPrice());
        }
        if (selectPos == position) {
            ivCheck.setImageResource(R.mipmap.icon_select);
        } else {
            ivCheck.setImageResource(R.mipmap.icon_unselect);
        }
    }
}
