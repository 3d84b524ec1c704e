/*
 * Binds GroupMatchRankActivity's header views, tab strip and pager to its fields by id, with no
 * click handlers, and clears them again in unbind.
 */
package com.dalvevan.sportscontest.ui.competition.page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvevan.sportscontest.R;
import com.dalvevan.sportscontest.widget.slidingtab.PagerSlidingTabStrip;
import com.dalvevan.sportscontest.widget.slidingtab.SlidingViewPager;

public class GroupMatchRankActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the single allowed unbind call.
   */
  private GroupMatchRankActivity target;

  @UiThread
  public GroupMatchRankActivity_ViewBinding(GroupMatchRankActivity target) {
    // Searches from the window's decor view, so the rank layout must already be set on the
    // activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupMatchRankActivity_ViewBinding(GroupMatchRankActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is absent or the view is not of the
    // given class.
    target.ivThumb = Utils.findRequiredViewAsType(source, R.id.iv_thumb, "field 'ivThumb'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvBaomingTime = Utils.findRequiredViewAsType(source, R.id.tv_baoming_time, "field 'tvBaomingTime'", TextView.class);
    target.slidingTab = Utils.findRequiredViewAsType(source, R.id.sliding_tab, "field 'slidingTab'", PagerSlidingTabStrip.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", SlidingViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupMatchRankActivity target = this.target;
    // A second unbind finds target already null and throws, because the field is cleared before
    // the views are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the views be collected while the activity object lives on.
    // With no listeners set, there is nothing else to detach.
    target.ivThumb = null;
    target.tvTitle = null;
    target.tvState = null;
    target.tvTime = null;
    target.tvCount = null;
    target.tvBaomingTime = null;
    target.slidingTab = null;
    target.viewPager = null;
  }
}
