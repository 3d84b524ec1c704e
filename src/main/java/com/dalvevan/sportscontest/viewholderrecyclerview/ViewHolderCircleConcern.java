/*
 * Recycler row holder whose bind only casts the incoming model to the circle-concern type and sets
 * no views; the cast throws ClassCastException for any other model type.
 */
package com.dalvevan.sportscontest.viewholderrecyclerview;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.view.View;

import com.dalvevan.sportscontest.model.modelrecyclerview.ModelRecyclerViewCircleConcern;
import com.dalvevan.sportscontest.widget.recyclerview.ModelRecyclerView;
import com.dalvevan.sportscontest.widget.recyclerview.ViewHolderRecyclerView;

public class ViewHolderCircleConcern extends ViewHolderRecyclerView {
    public ViewHolderCircleConcern(Activity activity, @NonNull View view) {
        super(activity, view);
    }

    @Override
    public void bind(ModelRecyclerView modelRecyclerView) {
        ModelRecyclerViewCircleConcern model = (ModelRecyclerViewCircleConcern) modelRecyclerView;
    }
}
