/*
 * Fills a message row with an avatar, sender name, time and text, all taken from a
 * ModelRecyclerViewMyMessageComment. Each optional piece is guarded by a null check, and a skipped
 * piece leaves its view showing whatever it showed before.
 */
package com.dalvevan.sportscontest.viewholderrecyclerview;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.dalvevan.sportscontest.R;
import com.dalvevan.sportscontest.model.modelrecyclerview.ModelRecyclerViewMyMessageComment;
import com.dalvevan.sportscontest.util.DateUtil;
import com.dalvevan.sportscontest.widget.recyclerview.ModelRecyclerView;
import com.dalvevan.sportscontest.widget.recyclerview.ViewHolderRecyclerView;
import com.squareup.picasso.Picasso;

public class ViewHolderRecyclerViewMyMessage extends ViewHolderRecyclerView {
    @BindView(R.id.imageview)
    ImageView imageview;
    @BindView(R.id.textview_name)
    TextView textview_name;
    @BindView(R.id.textview_time)
    TextView textview_time;
    @BindView(R.id.textview_content)
    TextView textview_content;

    public ViewHolderRecyclerViewMyMessage(Activity activity, @NonNull View itemView) {
        super(activity, itemView);
    }

    @Override
    public void bind(ModelRecyclerView model) {
        ModelRecyclerViewMyMessageComment modelRecyclerViewMyMessageComment = (ModelRecyclerViewMyMessageComment) model;
        if (modelRecyclerViewMyMessageComment != null) {
            if (modelRecyclerViewMyMessageComment.userinfo != null) {
                if (modelRecyclerViewMyMessageComment.userinfo.headimgurl != null) {
                    // Picasso loads the avatar URL asynchronously into the image view. centerCrop
                    // with fit scales the image to the view's measured size.
                    Picasso.with(activity).load(modelRecyclerViewMyMessageComment.userinfo.headimgurl).centerCrop().fit().into(imageview);
                }
                if (modelRecyclerViewMyMessageComment.userinfo.nickname != null) {
                    textview_name.setText(modelRecyclerViewMyMessageComment.userinfo.nickname);
                }
            }
            // addtime is treated as seconds and multiplied by 1000L to give milliseconds before
            // DateUtil formats it; for example, 90 becomes 90000. The long literal keeps the
            // product in long arithmetic, and this line runs even when addtime is zero.
            textview_time.setText(DateUtil.getDateString(DateUtil.getDate(modelRecyclerViewMyMessageComment.addtime * 1000L)));
            if (modelRecyclerViewMyMessageComment.content != null) {
                textview_content.setText(modelRecyclerViewMyMessageComment.content);
            }
        }
    }
}
