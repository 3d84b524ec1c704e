/*
 * Shows the header row above a comment list. bind stores a ModelSiteSquareCommentHead and writes
 * its comment count. A click on the comment area is passed to that model's listener with no id.
 */
package com.dalvevan.sportscontest.viewholderrecyclerview;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvevan.sportscontest.R;
import com.dalvevan.sportscontest.model.modelrecyclerview.ModelSiteSquareCommentHead;
import com.dalvevan.sportscontest.widget.recyclerview.ModelRecyclerView;
import com.dalvevan.sportscontest.widget.recyclerview.ViewHolderRecyclerView;

public class ViewHolderRecyclerViewSiteSquareCommentHead extends ViewHolderRecyclerView {
    @BindView(R.id.textview_count)
    TextView textview_count;
    @BindView(R.id.linearlayout_comment)
    LinearLayout linearlayout_comment;

    ModelSiteSquareCommentHead model;

    public ViewHolderRecyclerViewSiteSquareCommentHead(Activity activity, @NonNull View itemView) {
        super(activity, itemView);
    }

    @Override
    public void bind(ModelRecyclerView modelRecyclerView) {
        model = (ModelSiteSquareCommentHead) modelRecyclerView;
        if (model != null){
            // Wraps the count in text, so a count of 5 shows as "(5条)". String concatenation turns
            // the number into text.
            textview_count.setText("(" + model.count + "条)");
        }
    }

    @OnClick({
            R.id.linearlayout_comment
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.linearlayout_comment:
                if (model != null){
                    // The second argument is null because the header carries no item id. A missing
                    // model or listener makes the click do nothing.
                    if (model.onItemClickListener != null){
                        model.onItemClickListener.onItemClick(view,null);
                    }
                }
                break;
        }
    }
}
