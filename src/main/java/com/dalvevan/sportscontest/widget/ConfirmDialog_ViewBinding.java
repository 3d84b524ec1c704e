/*
 * ButterKnife binding for ConfirmDialog. The constructor looks up the title, cancel and confirm
 * views in the inflated layout, assigns them to the dialog's fields, and installs a click listener
 * on each that forwards to ConfirmDialog.onClick; unbind reverses all of it. The three stored View
 * fields exist so unbind can detach those listeners.
 */
package com.dalvevan.sportscontest.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvevan.sportscontest.R;

public class ConfirmDialog_ViewBinding implements Unbinder {
  private ConfirmDialog target;

  private View view2131231384;

  private View view2131231350;

  private View view2131231352;

  @UiThread
  public ConfirmDialog_ViewBinding(final ConfirmDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout, and the quoted description
    // names the field and method that needed the view.
    view = Utils.findRequiredView(source, R.id.textview_title, "field 'textview_title' and method 'onClick'");
    target.textview_title = Utils.castView(view, R.id.textview_title, "field 'textview_title'", TextView.class);
    view2131231384 = view;
    // DebouncingOnClickListener filters clicks that arrive in quick succession before they reach
    // onClick, which keeps a fast double tap from firing a callback twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.textview_cancel, "field 'textview_cancel' and method 'onClick'");
    target.textview_cancel = Utils.castView(view, R.id.textview_cancel, "field 'textview_cancel'", TextView.class);
    view2131231350 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.textview_confirm, "field 'textview_confirm' and method 'onClick'");
    target.textview_confirm = Utils.castView(view, R.id.textview_confirm, "field 'textview_confirm'", TextView.class);
    view2131231352 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmDialog target = this.target;
    // unbind may run only once; a second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textview_title = null;
    target.textview_cancel = null;
    target.textview_confirm = null;

    // Listeners are cleared so the views no longer hold the anonymous listeners, each of which
    // captures the dialog.
    view2131231384.setOnClickListener(null);
    view2131231384 = null;
    view2131231350.setOnClickListener(null);
    view2131231350 = null;
    view2131231352.setOnClickListener(null);
    view2131231352 = null;
  }
}
