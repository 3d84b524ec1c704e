/*
 * Connects a PublishBikeActivity to its layout through Butter Knife. The constructor looks up each
 * required view by id and stores it in the activity's field. Every clickable view gets a debounced
 * listener that passes the clicked view to the activity's single onClick(View), which tells the
 * sources apart by id. unbind() reverses all of this and works only once, because the cleared
 * target makes a second call throw.
 */
package com.dalvevan.sportscontest.ui.competition.page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvevan.sportscontest.R;
import com.dalvevan.sportscontest.widget.TextViewContent;
import com.dalvevan.sportscontest.widget.TextViewEdit;

public class PublishBikeActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind() sets it to null, and that null is how a repeated unbind() is
   * detected.
   */
  private PublishBikeActivity target;

  /**
   * Each *View field keeps the raw view that got a click listener, so unbind() can still detach
   * the listener after it has nulled the activity's typed field for that view.
   */
  private View tvModeView;

  private View tvCountView;

  private View tvTypeView;

  private View tvCycleView;

  private View tvMemberView;

  private View tvApplyStartView;

  private View tvApplyEndView;

  private View tvMatchStartView;

  private View tvMatchEndView;

  private View btnPublishView;

  /**
   * Searches the window's decor view, so every id is looked up across the whole window hierarchy.
   * The content view must already be set, or the required-view lookups find nothing and throw.
   */
  @UiThread
  public PublishBikeActivity_ViewBinding(PublishBikeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched for every id. findRequiredView throws IllegalStateException with
   * the given description when an id is absent, and castView throws when the view is not the
   * expected widget class. A layout mismatch therefore fails here at bind time, not later as a
   * null or cast error.
   */
  @UiThread
  public PublishBikeActivity_ViewBinding(final PublishBikeActivity target, View source) {
    this.target = target;

    // tvName has no click handler, so it is found and cast in one step and no view is kept for
    // unbinding.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextViewEdit.class);
    View view = Utils.findRequiredView(source, R.id.tvMode, "field 'tvMode' and method 'onClick'");
    target.tvMode = Utils.castView(view, R.id.tvMode, "field 'tvMode'", TextViewContent.class);
    tvModeView = view;
    // Butter Knife's debouncing listener drops clicks that come in quick succession, so a fast
    // double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCount, "field 'tvCount' and method 'onClick'");
    target.tvCount = Utils.castView(view, R.id.tvCount, "field 'tvCount'", TextViewContent.class);
    tvCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvType, "field 'tvType' and method 'onClick'");
    target.tvType = Utils.castView(view, R.id.tvType, "field 'tvType'", TextViewContent.class);
    tvTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCycle, "field 'tvCycle' and method 'onClick'");
    target.tvCycle = Utils.castView(view, R.id.tvCycle, "field 'tvCycle'", TextViewContent.class);
    tvCycleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvMember, "field 'tvMember' and method 'onClick'");
    target.tvMember = Utils.castView(view, R.id.tvMember, "field 'tvMember'", TextViewEdit.class);
    tvMemberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // llTop is only assigned to a field; it gets no click handling.
    target.llTop = Utils.findRequiredViewAsType(source, R.id.llTop, "field 'llTop'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvApplyStart, "field 'tvApplyStart' and method 'onClick'");
    target.tvApplyStart = Utils.castView(view, R.id.tvApplyStart, "field 'tvApplyStart'", TextViewContent.class);
    tvApplyStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvApplyEnd, "field 'tvApplyEnd' and method 'onClick'");
    target.tvApplyEnd = Utils.castView(view, R.id.tvApplyEnd, "field 'tvApplyEnd'", TextViewContent.class);
    tvApplyEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvMatchStart, "field 'tvMatchStart' and method 'onClick'");
    target.tvMatchStart = Utils.castView(view, R.id.tvMatchStart, "field 'tvMatchStart'", TextViewContent.class);
    tvMatchStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvMatchEnd, "field 'tvMatchEnd' and method 'onClick'");
    target.tvMatchEnd = Utils.castView(view, R.id.tvMatchEnd, "field 'tvMatchEnd'", TextViewContent.class);
    tvMatchEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The publish button is only a click source: no activity field is assigned, so btnPublishView
    // is the only reference kept to it.
    view = Utils.findRequiredView(source, R.id.btnPublish, "method 'onClick'");
    btnPublishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PublishBikeActivity target = this.target;
    // Calling unbind() a second time throws instead of doing nothing, because target is already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the bound views; code that reads them
    // after unbind() gets null.
    target.tvName = null;
    target.tvMode = null;
    target.tvCount = null;
    target.tvType = null;
    target.tvCycle = null;
    target.tvMember = null;
    target.llTop = null;
    target.tvApplyStart = null;
    target.tvApplyEnd = null;
    target.tvMatchStart = null;
    target.tvMatchEnd = null;

    // Each kept view loses its listener before it is dropped. The anonymous listener holds the
    // target activity, so leaving it attached would keep the activity reachable through the view.
    tvModeView.setOnClickListener(null);
    tvModeView = null;
    tvCountView.setOnClickListener(null);
    tvCountView = null;
    tvTypeView.setOnClickListener(null);
    tvTypeView = null;
    tvCycleView.setOnClickListener(null);
    tvCycleView = null;
    tvMemberView.setOnClickListener(null);
    tvMemberView = null;
    tvApplyStartView.setOnClickListener(null);
    tvApplyStartView = null;
    tvApplyEndView.setOnClickListener(null);
    tvApplyEndView = null;
    tvMatchStartView.setOnClickListener(null);
    tvMatchStartView = null;
    tvMatchEndView.setOnClickListener(null);
    tvMatchEndView = null;
    btnPublishView.setOnClickListener(null);
    btnPublishView = null;
  }
}
