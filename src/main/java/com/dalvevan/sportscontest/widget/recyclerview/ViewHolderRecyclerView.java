/*
 * Base class for every holder that create returns. It keeps the activity, exposes the root view as
 * viewParent for the adapter's click listener, and binds ButterKnife-annotated fields of the
 * subclass against itemView. Subclasses must implement bind(model) to show a row.
 */
package com.dalvevan.sportscontest.widget.recyclerview;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

public abstract class ViewHolderRecyclerView extends RecyclerView.ViewHolder {
    protected Activity activity;
    public View viewParent;

    public ViewHolderRecyclerView(Activity activity, @NonNull View itemView) {
        super(itemView);
        this.activity = activity;
        viewParent = itemView;
        // Binding runs in the base constructor, so annotated views are already bound when a
        // subclass constructor body runs.
        ButterKnife.bind(this, itemView);
    }


//通过实现该类的方法实现不同类型的item显示

    public abstract void bind(ModelRecyclerView modelRecyclerView);

    /**
     * Does nothing by default. The adapter calls this overload only on ViewHolderRecyclerHead,
     * passing 180.
     */
    public void bind(ModelRecyclerView modelRecyclerView, int rotateArrow) {

    }
}
