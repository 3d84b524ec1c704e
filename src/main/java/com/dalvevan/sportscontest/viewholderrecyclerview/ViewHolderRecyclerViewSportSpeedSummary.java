/*
 * Wraps a summary row view for a list without filling it. bind receives the model and does nothing
 * with it, so the row keeps its inflated layout content.
 */
package com.dalvevan.sportscontest.viewholderrecyclerview;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.view.View;

import com.dalvevan.sportscontest.widget.recyclerview.ModelRecyclerView;
import com.dalvevan.sportscontest.widget.recyclerview.ViewHolderRecyclerView;

public class ViewHolderRecyclerViewSportSpeedSummary extends ViewHolderRecyclerView {
    public ViewHolderRecyclerViewSportSpeedSummary(Activity activity, @NonNull View itemView) {
        super(activity, itemView);
    }

    @Override
    public void bind(ModelRecyclerView modelRecyclerView) {

    }
}
