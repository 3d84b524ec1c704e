/*
 * Connects the title and content text views of a ViewHolderRecyclerViewMyMessageSystem to its item
 * layout by id and clears both on unbind.
 */
package com.dalvevan.sportscontest.viewholderrecyclerview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvevan.sportscontest.R;

public class ViewHolderRecyclerViewMyMessageSystem_ViewBinding implements Unbinder {
  private ViewHolderRecyclerViewMyMessageSystem target;

  @UiThread
  public ViewHolderRecyclerViewMyMessageSystem_ViewBinding(
      ViewHolderRecyclerViewMyMessageSystem target, View source) {
    this.target = target;

    // Each lookup throws when its id is missing or the view is not a TextView, so both ids must
    // exist in the layout.
    target.textview_title = Utils.findRequiredViewAsType(source, R.id.textview_title, "field 'textview_title'", TextView.class);
    target.textview_content = Utils.findRequiredViewAsType(source, R.id.textview_content, "field 'textview_content'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewHolderRecyclerViewMyMessageSystem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind fail fast.
    this.target = null;

    target.textview_title = null;
    target.textview_content = null;
  }
}
