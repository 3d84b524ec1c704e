package com.dalvevan.sportscontest.ui.info;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvevan.sportscontest.R;

/**
 * View binding for CircleConcernListFragment2020717; the recycler view is required.
 */
public class CircleConcernListFragment2020717_ViewBinding implements Unbinder {
  private CircleConcernListFragment2020717 target;

  @UiThread
  public CircleConcernListFragment2020717_ViewBinding(CircleConcernListFragment2020717 target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CircleConcernListFragment2020717 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
  }
}
