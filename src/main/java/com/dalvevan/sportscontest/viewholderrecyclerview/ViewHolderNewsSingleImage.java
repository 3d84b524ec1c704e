/*
 * Recycler row holder for a news item with one picture. bind fills the title, a tag line built
 * from three flags, an author and time cut to ten characters, and the comment count. It loads the
 * picture with Picasso and makes the whole row open the news detail screen with the model
 * attached.
 */
package com.dalvevan.sportscontest.viewholderrecyclerview;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dalvevan.sportscontest.R;
import com.dalvevan.sportscontest.model.modelrecyclerview.ModelNewsSingleImage;
import com.dalvevan.sportscontest.ui.main.NewsDetailActivity;
import com.dalvevan.sportscontest.widget.RoundImageView;
import com.dalvevan.sportscontest.widget.recyclerview.ModelRecyclerView;
import com.dalvevan.sportscontest.widget.recyclerview.ViewHolderRecyclerView;
import com.squareup.picasso.Picasso;

public class ViewHolderNewsSingleImage extends ViewHolderRecyclerView {

    @BindView(R.id.linearlayout_main)
    LinearLayout linearlayout_main;
    @BindView(R.id.textview_title)
    TextView textview_title;
    @BindView(R.id.textview_recommend)
    TextView textview_recommend;
    @BindView(R.id.textview_author)
    TextView textview_author;
    @BindView(R.id.textview_comment)
    TextView textview_comment;
    @BindView(R.id.textview_time)
    TextView textview_time;
    @BindView(R.id.imageview)
    RoundImageView imageview;

    public ViewHolderNewsSingleImage(Activity activity, @NonNull View view) {
        super(activity, view);
    }

    @Override
    public void bind(ModelRecyclerView modelRecyclerView) {
        // Final so the click listener below can capture it; it must be non-null because it is read
        // without a check.
        final ModelNewsSingleImage model = (ModelNewsSingleImage) modelRecyclerView;

        textview_title.setText(model.title);
        // One label per flag equal to 1, in fixed order: upNews 1, hotNews 0 and recommendNews 1
        // give "置顶 推荐"; any other value counts as unset.
        String recommend = "";
        if (model.upNews == 1)
            recommend += "置顶 ";
        if (model.hotNews == 1)
            recommend += "热点 ";
        if (model.recommendNews == 1)
            recommend += "推荐";
        if (recommend.length() > 0) {
            textview_recommend.setText(recommend);
            textview_recommend.setVisibility(View.VISIBLE);
        } else {
            // Holders are reused, so a row without tags must clear and hide the labels of the item
            // shown before.
            textview_recommend.setText("");
            textview_recommend.setVisibility(View.GONE);
        }

        if (model.author != null) {
            String text = model.author;
            // A twelve-character name shows its first ten characters; shorter names are unchanged.
            if (text.length() > 10)
                text = text.substring(0, 10);
            textview_author.setText(text);
        }
        // For likeCounts 5 the text is "5评论".
        textview_comment.setText("" + model.likeCounts + "评论");
        if (model.releaseTime != null) {
            String text = model.releaseTime;
            if (text.length() > 10)
                text = text.substring(0, 10);
            textview_time.setText(text);
        }

        // imageview
        if (!TextUtils.isEmpty(model.image)) {
            // Skipped for a null or empty url; centerCrop with fit scales the picture to fill the
            // view once it is measured and crops the overflow.
            Picasso.with(activity)
                    .load(model.image)
                    .centerCrop()
                    .fit()
                    .into(imageview);
        }

        // Replaced on every bind, so a reused row opens the model it now shows.
        linearlayout_main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, NewsDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("Object", model);
                intent.putExtras(bundle);
                activity.startActivity(intent);
            }
        });
    }
}
