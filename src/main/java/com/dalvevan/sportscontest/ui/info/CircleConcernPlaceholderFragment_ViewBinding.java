/*
 * Binds CircleConcernPlaceholderFragment's single recycler view field to the view with that id
 * under source, and clears it again in unbind.
 */
package com.dalvevan.sportscontest.ui.info;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvevan.sportscontest.R;

/**
 * View binding for CircleConcernPlaceholderFragment; the recycler view is required.
 */
public class CircleConcernPlaceholderFragment_ViewBinding implements Unbinder {
  private CircleConcernPlaceholderFragment target;

  @UiThread
  public CircleConcernPlaceholderFragment_ViewBinding(CircleConcernPlaceholderFragment target, View source) {
    this.target = target;

    // Throws while binding if the layout has no such id or the view is not a RecyclerView.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CircleConcernPlaceholderFragment target = this.target;
    // unbind works once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
  }
}
