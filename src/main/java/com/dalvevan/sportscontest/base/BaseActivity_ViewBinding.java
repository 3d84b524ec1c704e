/*
 * Looks up the base header and body views in an activity's window and assigns them to
 * BaseActivity's fields. It also routes clicks on head_back and head_action to onClickBase. The
 * constructor does every lookup at once, and unbind reverses this by nulling the fields and
 * removing the two click listeners.
 */
package com.dalvevan.sportscontest.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvevan.sportscontest.R;

public class BaseActivity_ViewBinding implements Unbinder {
  private BaseActivity target;

  /**
   * Keeps the head_back view so that unbind can still remove its click listener after the target
   * field has been cleared.
   */
  private View view2131230955;

  /**
   * Keeps the head_action view for the same purpose, so its listener can be removed in unbind.
   */
  private View view2131230952;

  @UiThread
  public BaseActivity_ViewBinding(BaseActivity target) {
    // Uses the window's decor view as the search root, so views from both the base layout and any
    // added content are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseActivity_ViewBinding(final BaseActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has the wrong type, and the
    // message names the field involved.
    target.linearlayout_head = Utils.findRequiredViewAsType(source, R.id.linearlayout_head, "field 'linearlayout_head'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.head_back, "field 'head_back' and method 'onClickBase'");
    target.head_back = Utils.castView(view, R.id.head_back, "field 'head_back'", ImageView.class);
    view2131230955 = view;
    // The debouncing listener ignores clicks that arrive before the main thread has finished with
    // the previous one, so a quick double tap does not run onClickBase twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickBase(clicked);
      }
    });
    target.head_title = Utils.findRequiredViewAsType(source, R.id.head_title, "field 'head_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.head_action, "field 'head_action' and method 'onClickBase'");
    target.head_action = Utils.castView(view, R.id.head_action, "field 'head_action'", TextView.class);
    view2131230952 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickBase(clicked);
      }
    });
    target.view_divider = Utils.findRequiredView(source, R.id.view_divider, "field 'view_divider'");
    target.linearlayout_main = Utils.findRequiredViewAsType(source, R.id.linearlayout_main, "field 'linearlayout_main'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseActivity target = this.target;
    // A second call to unbind fails here, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linearlayout_head = null;
    target.head_back = null;
    target.head_title = null;
    target.head_action = null;
    target.view_divider = null;
    target.linearlayout_main = null;

    view2131230955.setOnClickListener(null);
    view2131230955 = null;
    view2131230952.setOnClickListener(null);
    view2131230952 = null;
  }
}
