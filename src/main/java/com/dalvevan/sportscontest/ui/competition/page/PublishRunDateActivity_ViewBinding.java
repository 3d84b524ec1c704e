/*
 * Connects a PublishRunDateActivity to its layout through Butter Knife. The constructor finds each
 * required view by id and assigns it to the activity's field. Each clickable view gets a debounced
 * listener that passes the clicked view to onClick(View), where the activity switches on its id.
 * unbind() clears those fields and listeners and throws if it is called again.
 */
package com.dalvevan.sportscontest.ui.competition.page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvevan.sportscontest.R;
import com.dalvevan.sportscontest.widget.TextViewContent;
import com.dalvevan.sportscontest.widget.TextViewEdit;

public class PublishRunDateActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind(), which is how a second unbind() is detected.
   */
  private PublishRunDateActivity target;

  /**
   * The raw views that got click listeners are kept so unbind() can detach those listeners after
   * the activity's fields are cleared.
   */
  private View tvStartTimeView;

  private View tvCycleView;

  private View tvCountView;

  private View tvDistanceView;

  private View tvPrivacySelectView;

  private View btnPublishView;

  @UiThread
  public PublishRunDateActivity_ViewBinding(PublishRunDateActivity target) {
    // Looks up ids in the window's decor view, so the content view must be set before binding or
    // the lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublishRunDateActivity_ViewBinding(final PublishRunDateActivity target, View source) {
    this.target = target;

    // etName is bound from R.id.tvName. The field name and the id differ, and only the id decides
    // which view is found.
    target.etName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'etName'", TextViewEdit.class);
    target.etIntroduce = Utils.findRequiredViewAsType(source, R.id.etIntroduce, "field 'etIntroduce'", EditText.class);
    // A missing id makes findRequiredView throw with this description, and a view of the wrong
    // class makes castView throw, so layout mismatches surface here.
    View view = Utils.findRequiredView(source, R.id.tvStartTime, "field 'tvStartTime' and method 'onClick'");
    target.tvStartTime = Utils.castView(view, R.id.tvStartTime, "field 'tvStartTime'", TextViewContent.class);
    tvStartTimeView = view;
    // The debounced listener drops clicks that come in quick succession, so a fast double tap does
    // not open two pickers.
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
    view = Utils.findRequiredView(source, R.id.tvCount, "field 'tvCount' and method 'onClick'");
    target.tvCount = Utils.castView(view, R.id.tvCount, "field 'tvCount'", TextViewContent.class);
    tvCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDistance, "field 'tvDistance' and method 'onClick'");
    target.tvDistance = Utils.castView(view, R.id.tvDistance, "field 'tvDistance'", TextViewContent.class);
    tvDistanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tvMember and tvPrivacy are bound without listeners; the activity only reads their text and
    // toggles tvPrivacy's editability.
    target.tvMember = Utils.findRequiredViewAsType(source, R.id.tvMember, "field 'tvMember'", TextViewEdit.class);
    target.tvPrivacy = Utils.findRequiredViewAsType(source, R.id.tvPrivacy, "field 'tvPrivacy'", TextViewEdit.class);
    view = Utils.findRequiredView(source, R.id.tvPrivacySelect, "field 'tvPrivacySelect' and method 'onClick'");
    target.tvPrivacySelect = Utils.castView(view, R.id.tvPrivacySelect, "field 'tvPrivacySelect'", TextView.class);
    tvPrivacySelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The publish button is a click source only: no activity field is assigned, so btnPublishView
    // is the only reference kept.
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
    PublishRunDateActivity target = this.target;
    // Calling unbind() a second time throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's view fields read as null.
    target.etName = null;
    target.etIntroduce = null;
    target.tvStartTime = null;
    target.tvCycle = null;
    target.tvCount = null;
    target.tvDistance = null;
    target.tvMember = null;
    target.tvPrivacy = null;
    target.tvPrivacySelect = null;

    // Each listener holds the target activity, so it is removed before the view reference is
    // dropped; otherwise the view would keep the activity reachable.
    tvStartTimeView.setOnClickListener(null);
    tvStartTimeView = null;
    tvCycleView.setOnClickListener(null);
    tvCycleView = null;
    tvCountView.setOnClickListener(null);
    tvCountView = null;
    tvDistanceView.setOnClickListener(null);
    tvDistanceView = null;
    tvPrivacySelectView.setOnClickListener(null);
    tvPrivacySelectView = null;
    btnPublishView.setOnClickListener(null);
    btnPublishView = null;
  }
}
