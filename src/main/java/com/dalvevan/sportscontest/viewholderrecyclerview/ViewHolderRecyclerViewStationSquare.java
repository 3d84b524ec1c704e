/*
 * Shows one station row. bind casts the item to EntityStationSquare and fills the picture, name,
 * address and description, each only when its value is not null.
 */
package com.dalvevan.sportscontest.viewholderrecyclerview;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.dalvevan.sportscontest.R;
import com.dalvevan.sportscontest.entity.EntityStationSquare;
import com.dalvevan.sportscontest.widget.recyclerview.ModelRecyclerView;
import com.dalvevan.sportscontest.widget.recyclerview.ViewHolderRecyclerView;
import com.squareup.picasso.Picasso;

public class ViewHolderRecyclerViewStationSquare extends ViewHolderRecyclerView {

    //站点图片
    @BindView(R.id.imageview)
    ImageView imageview;

    //站点名称
    @BindView(R.id.textview_name)
    TextView textview_name;

    //站点地址
    @BindView(R.id.textview_address)
    TextView textview_address;

    //站点描述
    @BindView(R.id.textview_content)
    TextView textview_content;

    public ViewHolderRecyclerViewStationSquare(Activity activity, @NonNull View itemView) {
        super(activity, itemView);
    }

    @Override
    public void bind(ModelRecyclerView modelRecyclerView) {
        EntityStationSquare model = (EntityStationSquare) modelRecyclerView;
        if (model != null){
            if (model.images != null){
                // Picasso loads the images string as the picture source. fit with centerCrop
                // scales the picture to the ImageView's bounds.
                Picasso.with(activity).load(model.images).centerCrop().fit().into(imageview);
            }
            // A null value skips its view's update, leaving that view's current content unchanged.
            if (model.square_name != null){
                textview_name.setText(model.square_name);
            }
            if (model.address_info != null){
                textview_address.setText(model.address_info);
            }
            if (model.remark != null){
                textview_content.setText(model.remark);
            }
        }
    }
}
