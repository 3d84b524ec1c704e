/*
 * Binds CompetitionFragment's tab strip and pager fields to views in the given root view, and
 * clears them again in unbind. Each lookup is required, so the constructor throws if the layout
 * lacks either id. unbind may run only once.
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

public class CompetitionFragment_ViewBinding implements Unbinder {
  private CompetitionFragment target;

  @UiThread
  public CompetitionFragment_ViewBinding(CompetitionFragment target, View source) {
    this.target = target;

    target.slidingTab = Utils.findRequiredViewAsType(source, R.id.sliding_tab, "field 'slidingTab'", PagerSlidingTabStrip.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", SlidingViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompetitionFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding object can be unbound
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.slidingTab = null;
    target.viewPager = null;
  }
}
