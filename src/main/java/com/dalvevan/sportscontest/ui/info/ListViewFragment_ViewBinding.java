/*
 * Binds ListViewFragment's XRecyclerView from the given root and nulls it on unbind; the
 * fragment's delayed refresh callbacks check for that null.
 */
package com.dalvevan.sportscontest.ui.info;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvevan.sportscontest.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class ListViewFragment_ViewBinding implements Unbinder {
  private ListViewFragment target;

  @UiThread
  public ListViewFragment_ViewBinding(ListViewFragment target, View source) {
    this.target = target;

    // Throws if the root has no XRecyclerView with id recyclerview.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListViewFragment target = this.target;
    // A second unbind throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
  }
}
