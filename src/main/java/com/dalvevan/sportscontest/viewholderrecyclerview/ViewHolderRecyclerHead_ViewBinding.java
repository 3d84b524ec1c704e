/*
 * Finds the carousel pager and the LinearLayout beside it in the header row, assigns them to a
 * ViewHolderRecyclerHead, and clears both on unbind.
 */
package com.dalvevan.sportscontest.viewholderrecyclerview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvevan.sportscontest.R;

public class ViewHolderRecyclerHead_ViewBinding implements Unbinder {
  private ViewHolderRecyclerHead target;

  @UiThread
  public ViewHolderRecyclerHead_ViewBinding(ViewHolderRecyclerHead target, View source) {
    this.target = target;

    // Both lookups throw when the id is absent or the view is not the expected type, which stops
    // binding before the holder is left half-filled.
    target.viewPager_main = Utils.findRequiredViewAsType(source, R.id.viewPager_main, "field 'viewPager_main'", ViewPager.class);
    target.viewGroup = Utils.findRequiredViewAsType(source, R.id.viewGroup, "field 'viewGroup'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewHolderRecyclerHead target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager_main = null;
    target.viewGroup = null;
  }
}
