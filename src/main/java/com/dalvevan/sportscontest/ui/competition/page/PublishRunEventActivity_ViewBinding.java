/*
 * Wires PublishRunEventActivity to its layout: each bound field gets its view, and eight clickable
 * views forward taps to the activity's single onClick, which switches on the view id. The
 * clickable views are also kept in this object's fields, so unbind() can detach their listeners
 * and null the activity's view fields. After that the binding cannot be used again.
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

/**
 * Holds the target only between construction and unbind; a null target marks a binding that is
 * already cleared.
 */
public class PublishRunEventActivity_ViewBinding implements Unbinder {
  private PublishRunEventActivity target;

  /**
   * Each of these fields holds one clickable view only so that unbind can remove its listener.
   */
  private View view2131231454;

  private View view2131231408;

  private View view2131231407;

  private View view2131231427;

  private View view2131231426;

  private View view2131231439;

  private View view2131231019;

  private View view2131230815;

  @UiThread
  public PublishRunEventActivity_ViewBinding(PublishRunEventActivity target) {
    // Uses the window's decor view as the root, so ids are looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublishRunEventActivity_ViewBinding(final PublishRunEventActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the field and method, if the layout lacks this id. A missing
    // view therefore shows up at bind time rather than later as a null.
    view = Utils.findRequiredView(source, R.id.tvType, "field 'tvType' and method 'onClick'");
    target.tvType = Utils.castView(view, R.id.tvType, "field 'tvType'", TextViewContent.class);
    view2131231454 = view;
    // The listener passes the tapped view to onClick, so the activity tells the views apart by
    // getId(); the debouncing base class guards against taps that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvApplyStart, "field 'tvApplyStart' and method 'onClick'");
    target.tvApplyStart = Utils.castView(view, R.id.tvApplyStart, "field 'tvApplyStart'", TextViewContent.class);
    view2131231408 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvApplyEnd, "field 'tvApplyEnd' and method 'onClick'");
    target.tvApplyEnd = Utils.castView(view, R.id.tvApplyEnd, "field 'tvApplyEnd'", TextViewContent.class);
    view2131231407 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvMatchStart, "field 'tvMatchStart' and method 'onClick'");
    target.tvMatchStart = Utils.castView(view, R.id.tvMatchStart, "field 'tvMatchStart'", TextViewContent.class);
    view2131231427 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvMatchEnd, "field 'tvMatchEnd' and method 'onClick'");
    target.tvMatchEnd = Utils.castView(view, R.id.tvMatchEnd, "field 'tvMatchEnd'", TextViewContent.class);
    view2131231426 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These five views get fields but no listener, so each one is looked up and cast in a single
    // step.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextViewEdit.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tvDistance, "field 'tvDistance'", TextViewContent.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tvNum, "field 'tvNum'", TextViewEdit.class);
    target.tvPrivacy = Utils.findRequiredViewAsType(source, R.id.tvPrivacy, "field 'tvPrivacy'", TextViewEdit.class);
    view = Utils.findRequiredView(source, R.id.tvPrivacySelect, "field 'tvPrivacySelect' and method 'onClick'");
    target.tvPrivacySelect = Utils.castView(view, R.id.tvPrivacySelect, "field 'tvPrivacySelect'", TextView.class);
    view2131231439 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etRule = Utils.findRequiredViewAsType(source, R.id.etRule, "field 'etRule'", EditText.class);
    // ivPoster1 and btnPublish have no field in the activity, only the click method, so the view
    // is kept here alone.
    view = Utils.findRequiredView(source, R.id.ivPoster1, "method 'onClick'");
    view2131231019 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnPublish, "method 'onClick'");
    view2131230815 = view;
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
    PublishRunEventActivity target = this.target;
    // Because target is cleared first, a second call to unbind throws instead of nulling the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields lets the views go with the layout, and any later use of them
    // in the activity sees null.
    target.tvType = null;
    target.tvApplyStart = null;
    target.tvApplyEnd = null;
    target.tvMatchStart = null;
    target.tvMatchEnd = null;
    target.tvName = null;
    target.tvDistance = null;
    target.tvNum = null;
    target.tvPrivacy = null;
    target.tvPrivacySelect = null;
    target.etRule = null;

    // Removing each listener drops the anonymous classes that hold the activity, and nulling the
    // stored view ends this object's hold on it.
    view2131231454.setOnClickListener(null);
    view2131231454 = null;
    view2131231408.setOnClickListener(null);
    view2131231408 = null;
    view2131231407.setOnClickListener(null);
    view2131231407 = null;
    view2131231427.setOnClickListener(null);
    view2131231427 = null;
    view2131231426.setOnClickListener(null);
    view2131231426 = null;
    view2131231439.setOnClickListener(null);
    view2131231439 = null;
    view2131231019.setOnClickListener(null);
    view2131231019 = null;
    view2131230815.setOnClickListener(null);
    view2131230815 = null;
  }
}
