/*
 * ButterKnife binding for LinearLayoutCountDown that finds the hour, minute and second text views
 * and assigns them to the view's fields; unbind nulls them again and throws if called twice.
 */
package com.dalvevan.sportscontest.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvevan.sportscontest.R;

public class LinearLayoutCountDown_ViewBinding implements Unbinder {
  private LinearLayoutCountDown target;

  @UiThread
  public LinearLayoutCountDown_ViewBinding(LinearLayoutCountDown target) {
    // The single-argument form searches the target's own view tree, which matches
    // ButterKnife.bind(this) in initLayout, so the inflated layout must already be a child.
    this(target, target);
  }

  @UiThread
  public LinearLayoutCountDown_ViewBinding(LinearLayoutCountDown target, View source) {
    this.target = target;

    target.textview_hour = Utils.findRequiredViewAsType(source, R.id.textview_hour, "field 'textview_hour'", TextView.class);
    target.textview_minute = Utils.findRequiredViewAsType(source, R.id.textview_minute, "field 'textview_minute'", TextView.class);
    target.textview_second = Utils.findRequiredViewAsType(source, R.id.textview_second, "field 'textview_second'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LinearLayoutCountDown target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textview_hour = null;
    target.textview_minute = null;
    target.textview_second = null;
  }
}
