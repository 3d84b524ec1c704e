/*
 * Binds SportFragment's tab strip and pager from the given root view; unbind nulls both fields and
 * throws if it is called a second time.
 */
package com.dalvevan.sportscontest.ui.competition.page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvevan.sportscontest.R;
import com.dalvevan.sportscontest.widget.slidingtab.PagerSlidingTabStrip;
import com.dalvevan.sportscontest.widget.slidingtab.SlidingViewPager;

public class SportFragment_ViewBinding implements Unbinder {
  private SportFragment target;

  @UiThread
  public SportFragment_ViewBinding(SportFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or if the view is not of
    // the requested type.
    target.slidingTab = Utils.findRequiredViewAsType(source, R.id.sliding_tab, "field 'slidingTab'", PagerSlidingTabStrip.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", SlidingViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SportFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only these two fields are released; SportFragment's other fields are not touched.
    target.slidingTab = null;
    target.viewPager = null;
  }
}
