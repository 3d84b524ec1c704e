/*
 * Shows a section heading row by copying the title of a ModelGroup into its text view.
 */
package com.dalvevan.sportscontest.viewholderrecyclerview;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dalvevan.sportscontest.R;
import com.dalvevan.sportscontest.model.modelrecyclerview.ModelGroup;
import com.dalvevan.sportscontest.widget.recyclerview.ModelRecyclerView;
import com.dalvevan.sportscontest.widget.recyclerview.ViewHolderRecyclerView;

public class ViewHolderRecyclerViewGroup extends ViewHolderRecyclerView {
    @BindView(R.id.textview_title)
    TextView textview_title;

    public ViewHolderRecyclerViewGroup(Activity activity, @NonNull View itemView) {
        super(activity, itemView);
    }

    @Override
    public void bind(ModelRecyclerView model) {
        // The model must be a ModelGroup or the cast throws. The title is set without a null
        // check, so a null title reaches setText unchanged.
        ModelGroup modelGroup = (ModelGroup) model;
        textview_title.setText(modelGroup.title);
    }
}
