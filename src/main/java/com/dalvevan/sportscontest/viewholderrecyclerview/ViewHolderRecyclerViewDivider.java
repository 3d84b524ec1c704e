/*
 * Renders a spacer row whose height and colour come from a ModelRecyclerViewDivider, so one layout
 * serves dividers of any size.
 */
package com.dalvevan.sportscontest.viewholderrecyclerview;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.dalvevan.sportscontest.R;
import com.dalvevan.sportscontest.model.modelrecyclerview.ModelRecyclerViewDivider;
import com.dalvevan.sportscontest.util.CommontUtils;
import com.dalvevan.sportscontest.widget.recyclerview.ModelRecyclerView;
import com.dalvevan.sportscontest.widget.recyclerview.ViewHolderRecyclerView;

public class ViewHolderRecyclerViewDivider extends ViewHolderRecyclerView {
    @BindView(R.id.view)
    View view;

    public ViewHolderRecyclerViewDivider(Activity activity, @NonNull View itemView) {
        super(activity, itemView);
    }

    @Override
    public void bind(ModelRecyclerView model) {
        ModelRecyclerViewDivider modelRecyclerViewDivider;
        modelRecyclerViewDivider = (ModelRecyclerViewDivider) model;
        // Edits the existing layout params in place and sets them back. Calling setLayoutParams
        // makes the view request a new layout, so the new height takes effect on reused rows too.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // The model height goes through CommontUtils.dip2px with the activity before it is
        // applied.
        layoutParams.height = CommontUtils.dip2px(activity,modelRecyclerViewDivider.height);
        view.setLayoutParams(layoutParams);
        view.setBackgroundColor(modelRecyclerViewDivider.colorBackground);
    }
}
