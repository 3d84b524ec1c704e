/*
 * Fills the name label and switch fields of ViewHolderListViewSetMessage from its row view, and
 * unbind sets both back to null.
 */
package com.dalvevan.sportscontest.viewholderlistview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvevan.sportscontest.R;

public class ViewHolderListViewSetMessage_ViewBinding implements Unbinder {
  private ViewHolderListViewSetMessage target;

  @UiThread
  public ViewHolderListViewSetMessage_ViewBinding(ViewHolderListViewSetMessage target,
                           View source) {
    this.target = target;

    target.textview_name = Utils.findRequiredViewAsType(source, R.id.textview_name, "field 'textview_name'", TextView.class);
    // Finding the switch throws if switch_check is missing from source or is not a Switch.
    target.switch_check = Utils.findRequiredViewAsType(source, R.id.switch_check, "field 'switch_check'", Switch.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewHolderListViewSetMessage target = this.target;
    // Guards against a second unbind: the first call nulls target, so any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textview_name = null;
    target.switch_check = null;
  }
}
