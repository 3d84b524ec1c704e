/*
 * Binds the two views of CircleConcernListFragment by id from its content view and clears them
 * again on unbind. findRequiredViewAsType fails if a view is missing or has another type. A second
 * unbind throws IllegalStateException because target is already null.
 */
package com.dalvevan.sportscontest.ui.info;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvevan.sportscontest.R;

public class CircleConcernListFragment_ViewBinding implements Unbinder {
  private CircleConcernListFragment target;

  @UiThread
  public CircleConcernListFragment_ViewBinding(CircleConcernListFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.type_item_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.type_item_swipfreshlayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CircleConcernListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
  }
}
