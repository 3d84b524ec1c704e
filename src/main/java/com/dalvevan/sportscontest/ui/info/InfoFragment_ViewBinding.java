/*
 * Binds InfoFragment's tab RecyclerView, its ViewPager (id viewpager1) and the toAddCircle image
 * from a given root view, and nulls them on unbind. Unlike the activity binding, it has no base
 * class and is always given the root explicitly.
 */
package com.dalvevan.sportscontest.ui.info;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvevan.sportscontest.R;

public class InfoFragment_ViewBinding implements Unbinder {
  private InfoFragment target;

  @UiThread
  public InfoFragment_ViewBinding(InfoFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has a different type, so the
    // fragment layout must contain all three.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager1, "field 'viewpager'", ViewPager.class);
    target.toAddCircle = Utils.findRequiredViewAsType(source, R.id.toAddCircle, "field 'toAddCircle'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InfoFragment target = this.target;
    // Nulling target before the fields makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.viewpager = null;
    target.toAddCircle = null;
  }
}
