/*
 * Recycler row holder for a news item with three pictures. bind fills the title, tag line, author,
 * shortened release time and comment count. It loads up to three pictures from the model's list
 * into fixed slots and registers a row click that opens the news detail screen with the model as a
 * Serializable extra.
 */
package com.dalvevan.sportscontest.viewholderrecyclerview;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dalvevan.sportscontest.R;
import com.dalvevan.sportscontest.model.modelrecyclerview.ModelNewsThreeImage;
import com.dalvevan.sportscontest.ui.main.NewsDetailActivity;
import com.dalvevan.sportscontest.widget.RoundImageView;
import com.dalvevan.sportscontest.widget.recyclerview.ModelRecyclerView;
import com.dalvevan.sportscontest.widget.recyclerview.ViewHolderRecyclerView;
import com.squareup.picasso.Picasso;

public class ViewHolderNewsThreeImage extends ViewHolderRecyclerView {

    @BindView(R.id.linearlayout_main)
    LinearLayout linearlayout_main;
    @BindView(R.id.textview_title)
    TextView textview_title;
    @BindView(R.id.textview_property)
    TextView textview_property;
    @BindView(R.id.textview_author)
    TextView textview_author;
    @BindView(R.id.textview_comment)
    TextView textview_comment;
    @BindView(R.id.textview_time)
    TextView textview_time;
    @BindView(R.id.imageview1)
    RoundImageView imageview1;
    @BindView(R.id.imageview2)
    RoundImageView imageview2;
    @BindView(R.id.imageview3)
    RoundImageView imageview3;

    public ViewHolderNewsThreeImage(Activity activity, @NonNull View view) {
        super(activity, view);
    }

    @Override
    public void bind(ModelRecyclerView modelRecyclerView) {
        // Must be non-null; declared final so the click listener can capture it.
        final ModelNewsThreeImage model = (ModelNewsThreeImage) modelRecyclerView;

        if (model.title != null)
            textview_title.setText(model.title);
        // Each flag equal to 1 adds its label in fixed order: upNews 1, hotNews 1 and
        // recommendNews 0 give "置顶 热点 ", trailing space included.
        String property = "";
        if (model.upNews == 1)
            property += "置顶 ";
        if (model.hotNews == 1)
            property += "热点 ";
        if (model.recommendNews == 1)
            property += "推荐";
        if (property.length() > 0) {
            textview_property.setText(property);
            textview_property.setVisibility(View.VISIBLE);
        } else {
            // Emptying and hiding the view keeps a reused row from showing the tags of an earlier
            // item.
            textview_property.setText("");
            textview_property.setVisibility(View.GONE);
        }
        if (model.author != null)
            textview_author.setText(model.author);
        if (model.releaseTime != null) {
            String text = model.releaseTime;
            // A release time longer than ten characters is cut to its first ten; shorter values
            // are shown as they are.
            if (text.length() > 10)
                text = text.substring(0, 10);
            textview_time.setText(text);
        }
        // Shows the likeCounts value followed by "评论", for example "3评论" for 3.
        textview_comment.setText("" + model.likeCounts + "评论");

        // images
        if (model.images != null) {
            // A slot is loaded only when the list has an entry at that index: a list of two fills
            // imageview1 and imageview2 and leaves imageview3 untouched, and a null list loads
            // nothing.
            if (model.images.size() > 0)
                Picasso.with(activity)
                        .load(model.images.get(0))
                        .centerCrop()
                        .fit()
                        .into(imageview1);

            if (model.images.size() > 1)
                Picasso.with(activity)
                        .load(model.images.get(1))
                        .centerCrop()
                        .fit()
                        .into(imageview2);

            if (model.images.size() > 2)
                Picasso.with(activity)
                        .load(model.images.get(2))
                        .centerCrop()
                        .fit()
                        .into(imageview3);
        }

        // Set again on every bind so a reused row opens the item it currently shows.
        linearlayout_main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, NewsDetailActivity.class);
                Bundle bundle = new Bundle();
                // The model is attached under the key "Object" for the detail activity.
                bundle.putSerializable("Object", model);
                intent.putExtras(bundle);
                activity.startActivity(intent);
            }
        });
    }
}
