/*
 * Finds the page's GridView in the inflated view and stores it in the fragment's gridview field;
 * unbind later sets that field back to null. findRequiredViewAsType throws if R.id.gridview is
 * missing or is not a GridView, and a second unbind throws IllegalStateException.
 */
package com.dalvevan.sportscontest.widget.gridpager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvevan.sportscontest.R;

/**
 * View binding for GridPagerFragment: the page's grid.
 */
public class GridPagerFragment_ViewBinding implements Unbinder {
  private GridPagerFragment target;

  @UiThread
  public GridPagerFragment_ViewBinding(GridPagerFragment target, View source) {
    this.target = target;

    target.gridview = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'gridview'", GridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GridPagerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gridview = null;
  }
}
