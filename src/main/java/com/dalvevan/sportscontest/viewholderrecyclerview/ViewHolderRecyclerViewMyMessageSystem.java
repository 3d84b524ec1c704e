/*
 * Shows a system message as a title and a body, both copied from a
 * ModelRecyclerViewMyMessageSystem when the row is bound.
 */
package com.dalvevan.sportscontest.viewholderrecyclerview;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dalvevan.sportscontest.R;
import com.dalvevan.sportscontest.model.modelrecyclerview.ModelRecyclerViewMyMessageSystem;
import com.dalvevan.sportscontest.widget.recyclerview.ModelRecyclerView;
import com.dalvevan.sportscontest.widget.recyclerview.ViewHolderRecyclerView;

public class ViewHolderRecyclerViewMyMessageSystem extends ViewHolderRecyclerView {
    @BindView(R.id.textview_title)
    TextView textview_title;
    @BindView(R.id.textview_content)
    TextView textview_content;

    public ViewHolderRecyclerViewMyMessageSystem(Activity activity, @NonNull View itemView) {
        super(activity, itemView);
    }

    @Override
    public void bind(ModelRecyclerView model) {
        // A null model skips everything. A null title or content leaves that view's earlier text
        // in place, which matters because RecyclerView reuses holders for other rows.
        ModelRecyclerViewMyMessageSystem modelRecyclerViewMyMessageSystem = (ModelRecyclerViewMyMessageSystem) model;
        if (modelRecyclerViewMyMessageSystem != null) {
            if (modelRecyclerViewMyMessageSystem.title != null) {
                textview_title.setText(modelRecyclerViewMyMessageSystem.title);
            }
            if (modelRecyclerViewMyMessageSystem.content != null) {
                textview_content.setText(modelRecyclerViewMyMessageSystem.content);
            }
        }
    }
}
