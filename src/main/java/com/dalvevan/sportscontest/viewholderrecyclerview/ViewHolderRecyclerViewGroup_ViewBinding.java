/*
 * Binds the title text view of a ViewHolderRecyclerViewGroup by id and clears it on unbind.
 */
package com.dalvevan.sportscontest.viewholderrecyclerview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvevan.sportscontest.R;

public class ViewHolderRecyclerViewGroup_ViewBinding implements Unbinder {
  private ViewHolderRecyclerViewGroup target;

  @UiThread
  public ViewHolderRecyclerViewGroup_ViewBinding(ViewHolderRecyclerViewGroup target, View source) {
    this.target = target;

    target.textview_title = Utils.findRequiredViewAsType(source, R.id.textview_title, "field 'textview_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewHolderRecyclerViewGroup target = this.target;
    // A second unbind finds target already null and throws, because the first call cleared it
    // before touching the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textview_title = null;
  }
}
