/*
 * Binds SportLiveActivity's list field from the layout id mRecyclerView and clears it on unbind,
 * throwing if unbind is called a second time.
 */
package com.dalvevan.sportscontest.ui.competition.page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvevan.sportscontest.R;

public class SportLiveActivity_ViewBinding implements Unbinder {
  private SportLiveActivity target;

  @UiThread
  public SportLiveActivity_ViewBinding(SportLiveActivity target) {
    // With no explicit root, the window's decor view is searched for the id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SportLiveActivity_ViewBinding(SportLiveActivity target, View source) {
    this.target = target;

    // The view with id mRecyclerView must be a ListView, or findRequiredViewAsType throws.
    target.myList = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'myList'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SportLiveActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myList = null;
  }
}
