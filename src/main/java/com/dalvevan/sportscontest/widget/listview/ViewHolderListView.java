/*
 * Base row holder: the constructor keeps the activity and binds ButterKnife fields to the view;
 * subclasses fill the views in bind.
 */
package com.dalvevan.sportscontest.widget.listview;

import android.app.Activity;
import android.view.View;

import butterknife.ButterKnife;

public abstract class ViewHolderListView {

    public Activity activity;

    public ViewHolderListView(Activity activity, View view) {
        this.activity = activity;
        ButterKnife.bind(this, view);
    }

    public abstract void bind(ModelInterface model);
}
