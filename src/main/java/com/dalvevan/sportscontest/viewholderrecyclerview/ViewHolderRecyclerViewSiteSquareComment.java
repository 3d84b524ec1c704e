/*
 * Shows one comment row in a list. bind casts the item to EntitySiteSquareComment, keeps it in a
 * field, and fills the avatar, name, time, praise icon, praise count and text. A praise click
 * later reads that same stored item to report the comment's id to the item's listener.
 * ViewHolderRecyclerViewSiteSquareComment_ViewBinding fills the view fields and wires the praise
 * click.
 */
package com.dalvevan.sportscontest.viewholderrecyclerview;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvevan.sportscontest.R;
import com.dalvevan.sportscontest.entity.EntitySiteSquareComment;
import com.dalvevan.sportscontest.util.DateUtil;
import com.dalvevan.sportscontest.widget.recyclerview.ModelRecyclerView;
import com.dalvevan.sportscontest.widget.recyclerview.ViewHolderRecyclerView;
import com.squareup.picasso.Picasso;

public class ViewHolderRecyclerViewSiteSquareComment extends ViewHolderRecyclerView {

    /**
     * Last bound item. The click handler depends on it, so bind must set it before a click can
     * report anything.
     */
    EntitySiteSquareComment model;
    //头像
    @BindView(R.id.imageview)
    ImageView imageview;
    //姓名
    @BindView(R.id.textview_name)
    TextView textview_name;
    //时间
    @BindView(R.id.textview_time)
    TextView textview_time;
    //评分
    @BindView(R.id.ratingBar)
    RatingBar ratingBar;
    //菜单
    @BindView(R.id.imageview_menu)
    ImageView imageview_menu;
    //赞
    @BindView(R.id.imageview_praise)
    ImageView imageview_praise;

    @BindView(R.id.textview_count)
    TextView textview_count;

    @BindView(R.id.textview_content)
    TextView textview_content;

    public ViewHolderRecyclerViewSiteSquareComment(Activity activity, @NonNull View itemView) {
        super(activity, itemView);
    }

    @Override
    public void bind(ModelRecyclerView modelRecyclerView) {

        // The cast throws ClassCastException if this holder is given any other model type. A null
        // model passes the cast, and the null check then skips all updates.
        model = (EntitySiteSquareComment) modelRecyclerView;
        if (model != null){

            // A null avatar URL clears the image and null text clears its field, so a recycled row
            // shows nothing of the previous item.
            Picasso.with(activity).load(model.headimgurl)
                    .centerCrop()
                    .fit()
                    .into(imageview);
            textview_name.setText(model.nickname);
            // add_time is multiplied by 1000 before DateUtil.getDate. The L suffix makes the
            // product a long, so an add_time of 3000000 gives 3000000000, a value that would
            // overflow an int product.
            textview_time.setText(DateUtil.getDateString(DateUtil.getDate(model.add_time * 1000L)));

            // Only status 1 shows the selected praise icon; every other value, including 0, shows
            // the plain like icon.
            if (model.status == 1){
                imageview_praise.setImageResource(R.mipmap.praise_select);
            }
            else {
                imageview_praise.setImageResource(R.mipmap.ic_like);
            }
            // String.valueOf is needed because setText given an int treats it as a string resource
            // id.
            textview_count.setText(String.valueOf(model.zan_num));

            textview_content.setText(model.content);
        }

    }

    @OnClick({
            R.id.imageview_praise
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imageview_praise:
                // Nothing happens if no item has been bound yet or the item has no listener.
                // Otherwise the listener gets the clicked view and this comment's comment_id.
                if (model != null){
                    if (model.onItemClickListener != null){
                        model.onItemClickListener.onItemClick(view,model.comment_id);
                    }
                }
                break;
        }
    }
}
