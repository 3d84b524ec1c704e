/*
 * Displays a comment's text and like count and forwards taps on the praise icon to the listener
 * carried by the comment model. bind keeps the model in a field so that the click handler, which
 * runs later, knows which comment was tapped.
 */
package com.dalvevan.sportscontest.viewholderrecyclerview;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvevan.sportscontest.R;
import com.dalvevan.sportscontest.model.modelrecyclerview.ModelComment;
import com.dalvevan.sportscontest.widget.recyclerview.ModelRecyclerView;
import com.dalvevan.sportscontest.widget.recyclerview.ViewHolderRecyclerView;

public class ViewHolderRecyclerViewComment extends ViewHolderRecyclerView {
    @BindView(R.id.textview_content)
    TextView textview_content;
    @BindView(R.id.imageview_praise)
    ImageView imageview_praise;
    @BindView(R.id.textview_count)
    TextView textview_count;
    ModelComment model;

    public ViewHolderRecyclerViewComment(Activity activity, @NonNull View itemView) {
        super(activity, itemView);
    }

    @Override
    public void bind(ModelRecyclerView model) {
        // The model must be a ModelComment. A null content leaves whatever text the view already
        // holds.
        this.model = (ModelComment) model;
        if (this.model.content != null) {
            textview_content.setText(this.model.content);
        }
        // Converted to a String because TextView.setText with an int would look up a string
        // resource instead.
        textview_count.setText(String.valueOf(this.model.likeCounts));
    }

    @OnClick({R.id.imageview_praise})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imageview_praise:
                // Before the first bind the model is null, and the tap is ignored.
                if (model != null) {
                    if (model.onItemClickListener != null) {
                        model.onItemClickListener.onItemClick(view, model);
                    }
                }
                break;
        }
    }
}
