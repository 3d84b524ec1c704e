/*
 * Finds the name and address text views for ViewHolderListViewEquipmentRepair in the row layout
 * and assigns them to the holder; unbind clears both fields and the stored holder.
 */
package com.dalvevan.sportscontest.viewholderlistview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvevan.sportscontest.R;

public class ViewHolderListViewEquipmentRepair_ViewBinding implements Unbinder {
  private ViewHolderListViewEquipmentRepair target;

  @UiThread
  public ViewHolderListViewEquipmentRepair_ViewBinding(ViewHolderListViewEquipmentRepair target,
                          View source) {
    this.target = target;

    // Both lookups throw if their id is absent from source, so the row layout must contain both
    // ids.
    target.textview_name = Utils.findRequiredViewAsType(source, R.id.textview_name, "field 'textview_name'", TextView.class);
    target.textview_address = Utils.findRequiredViewAsType(source, R.id.textview_address, "field 'textview_address'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewHolderListViewEquipmentRepair target = this.target;
    // A second unbind finds target already null and throws, so each binding object can be released
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textview_name = null;
    target.textview_address = null;
  }
}
