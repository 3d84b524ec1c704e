/*
 * Binds GroupMatchDingActivity's apply button, bottom bar, header views and RecyclerView to its
 * fields through Butter Knife lookups, and routes taps on the apply button to onViewClicked. The
 * constructor fills every field and keeps the button in btnApplyView. unbind reverses both and may
 * run only once per instance.
 */
package com.dalvevan.sportscontest.ui.competition.page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvevan.sportscontest.R;

public class GroupMatchDingActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so a null here marks a binding that has already been released.
   */
  private GroupMatchDingActivity target;

  /**
   * Kept so unbind can detach the click listener this constructor set.
   */
  private View btnApplyView;

  @UiThread
  public GroupMatchDingActivity_ViewBinding(GroupMatchDingActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupMatchDingActivity_ViewBinding(final GroupMatchDingActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click handler. The description names both in the
    // exception if btn_apply is absent.
    view = Utils.findRequiredView(source, R.id.btn_apply, "field 'btnApply' and method 'onViewClicked'");
    target.btnApply = Utils.castView(view, R.id.btn_apply, "field 'btnApply'", Button.class);
    btnApplyView = view;
    // The debouncing listener lets one tap through and drops further taps until its posted
    // re-enable runs on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.ivThumb = Utils.findRequiredViewAsType(source, R.id.iv_thumb, "field 'ivThumb'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvBaomingTime = Utils.findRequiredViewAsType(source, R.id.tv_baoming_time, "field 'tvBaomingTime'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupMatchDingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling this before clearing the fields makes a second unbind call throw instead of running
    // again.
    this.target = null;

    target.btnApply = null;
    target.llBottom = null;
    target.ivThumb = null;
    target.tvTitle = null;
    target.tvState = null;
    target.tvTime = null;
    target.tvCount = null;
    target.tvBaomingTime = null;
    target.mRecyclerView = null;

    // The anonymous listener holds the activity through the captured target, so detaching it keeps
    // the button from pinning the activity.
    btnApplyView.setOnClickListener(null);
    btnApplyView = null;
  }
}
