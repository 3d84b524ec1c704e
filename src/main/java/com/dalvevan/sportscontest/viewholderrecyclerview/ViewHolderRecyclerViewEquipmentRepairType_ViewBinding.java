/*
 * Binds the name label of a ViewHolderRecyclerViewEquipmentRepairType and makes it the click
 * target for the holder's onClick. A separate reference to the label is kept so unbind can remove
 * the listener.
 */
package com.dalvevan.sportscontest.viewholderrecyclerview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvevan.sportscontest.R;

public class ViewHolderRecyclerViewEquipmentRepairType_ViewBinding implements Unbinder {
  private ViewHolderRecyclerViewEquipmentRepairType target;

  private View view2131231364;

  @UiThread
  public ViewHolderRecyclerViewEquipmentRepairType_ViewBinding(
      final ViewHolderRecyclerViewEquipmentRepairType target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the listener. The message names both the field and the
    // method, so a missing id is reported against both.
    view = Utils.findRequiredView(source, R.id.textview_name, "field 'textview_name' and method 'onClick'");
    target.textview_name = Utils.castView(view, R.id.textview_name, "field 'textview_name'", TextView.class);
    view2131231364 = view;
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
    ViewHolderRecyclerViewEquipmentRepairType target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textview_name = null;

    // Detaching the listener after nulling the target removes the last path from the view back to
    // the holder.
    view2131231364.setOnClickListener(null);
    view2131231364 = null;
  }
}
