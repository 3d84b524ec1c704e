/*
 * Connects GroupMatchDetailActivity to its layout. The constructor finds every required view under
 * the source and assigns it to the activity field with the matching name. Eight clickable views
 * get a debounced listener that calls onViewClicked: btn_share, btn_apply, tv_guize, tv_daka,
 * tv_rank, tv_jilu, ll_more and tv_download. Each of those views is also held in a field here so
 * unbind can detach its listener. unbind works once: it nulls the activity fields, then clears and
 * drops the listeners.
 */
package com.dalvevan.sportscontest.ui.competition.page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvevan.sportscontest.R;
import com.dalvevan.sportscontest.widget.slidingtab.PagerSlidingTabStrip;
import com.dalvevan.sportscontest.widget.slidingtab.SlidingViewPager;

public class GroupMatchDetailActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity. It is null after unbind, which marks the bindings as cleared.
   */
  private GroupMatchDetailActivity target;

  /**
   * Holds btn_share for listener removal in unbind.
   */
  private View view2131230817;

  /**
   * Holds btn_apply for listener removal in unbind.
   */
  private View view2131230816;

  /**
   * Holds tv_download for listener removal in unbind.
   */
  private View view2131231467;

  /**
   * Holds tv_guize for listener removal in unbind.
   */
  private View view2131231471;

  /**
   * Holds tv_jilu for listener removal in unbind.
   */
  private View view2131231476;

  /**
   * Holds tv_daka for listener removal in unbind.
   */
  private View view2131231463;

  /**
   * Holds tv_rank for listener removal in unbind.
   */
  private View view2131231484;

  /**
   * Holds ll_more for listener removal in unbind.
   */
  private View view2131231102;

  @UiThread
  public GroupMatchDetailActivity_ViewBinding(GroupMatchDetailActivity target) {
    // Searches from the window's decor view, so the activity's content must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupMatchDetailActivity_ViewBinding(final GroupMatchDetailActivity target, View source) {
    // target is stored before any lookup. If a required view is missing, the lookup throws and
    // construction stops partway, with earlier fields already assigned.
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_share, "field 'btnShare' and method 'onViewClicked'");
    target.btnShare = Utils.castView(view, R.id.btn_share, "field 'btnShare'", Button.class);
    view2131230817 = view;
    // Each clickable view gets its own DebouncingOnClickListener instance. All of them call the
    // same onViewClicked, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_apply, "field 'btnApply' and method 'onViewClicked'");
    target.btnApply = Utils.castView(view, R.id.btn_apply, "field 'btnApply'", Button.class);
    view2131230816 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one call, and nothing about them is kept
    // here.
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.ivThumb = Utils.findRequiredViewAsType(source, R.id.iv_thumb, "field 'ivThumb'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvBaomingTime = Utils.findRequiredViewAsType(source, R.id.tv_baoming_time, "field 'tvBaomingTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_guize, "field 'tvGuize' and method 'onViewClicked'");
    target.tvGuize = Utils.castView(view, R.id.tv_guize, "field 'tvGuize'", TextView.class);
    view2131231471 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_daka, "field 'tvDaka' and method 'onViewClicked'");
    target.tvDaka = Utils.castView(view, R.id.tv_daka, "field 'tvDaka'", TextView.class);
    view2131231463 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rank, "field 'tvRank' and method 'onViewClicked'");
    target.tvRank = Utils.castView(view, R.id.tv_rank, "field 'tvRank'", TextView.class);
    view2131231484 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jilu, "field 'tvJilu' and method 'onViewClicked'");
    target.tvJilu = Utils.castView(view, R.id.tv_jilu, "field 'tvJilu'", TextView.class);
    view2131231476 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llGroupOnly = Utils.findRequiredViewAsType(source, R.id.ll_group_only, "field 'llGroupOnly'", LinearLayout.class);
    target.slidingTab = Utils.findRequiredViewAsType(source, R.id.sliding_tab, "field 'slidingTab'", PagerSlidingTabStrip.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", SlidingViewPager.class);
    // Lookup order does not matter, since each view is found by its own id.
    view = Utils.findRequiredView(source, R.id.ll_more, "field 'llMore' and method 'onViewClicked'");
    target.llMore = Utils.castView(view, R.id.ll_more, "field 'llMore'", LinearLayout.class);
    view2131231102 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_download, "field 'tvDownload' and method 'onViewClicked'");
    target.tvDownload = Utils.castView(view, R.id.tv_download, "field 'tvDownload'", TextView.class);
    view2131231467 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_match_guize gets an activity field but no listener, so unbind only nulls it.
    target.tvMatchGuize = Utils.findRequiredViewAsType(source, R.id.tv_match_guize, "field 'tvMatchGuize'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupMatchDetailActivity target = this.target;
    // A second unbind throws here instead of calling setOnClickListener on fields that are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these lets the activity drop its view references. The view fields below exist only
    // for listener removal.
    target.btnShare = null;
    target.btnApply = null;
    target.llBottom = null;
    target.ivThumb = null;
    target.tvTitle = null;
    target.tvState = null;
    target.tvTime = null;
    target.tvCount = null;
    target.tvBaomingTime = null;
    target.tvGuize = null;
    target.tvDaka = null;
    target.tvRank = null;
    target.tvJilu = null;
    target.llGroupOnly = null;
    target.slidingTab = null;
    target.viewPager = null;
    target.llMore = null;
    target.tvDownload = null;
    target.tvMatchGuize = null;

    // Removing each listener drops that listener's captured reference to the activity.
    view2131230817.setOnClickListener(null);
    view2131230817 = null;
    view2131230816.setOnClickListener(null);
    view2131230816 = null;
    view2131231471.setOnClickListener(null);
    view2131231471 = null;
    view2131231463.setOnClickListener(null);
    view2131231463 = null;
    view2131231484.setOnClickListener(null);
    view2131231484 = null;
    view2131231476.setOnClickListener(null);
    view2131231476 = null;
    view2131231102.setOnClickListener(null);
    view2131231102 = null;
    view2131231467.setOnClickListener(null);
    view2131231467 = null;
  }
}
