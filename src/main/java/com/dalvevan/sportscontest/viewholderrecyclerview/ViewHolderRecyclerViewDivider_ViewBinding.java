/*
 * Binds the single divider view by id to a ViewHolderRecyclerViewDivider and clears it on unbind.
 * The lookup throws when the layout lacks that id.
 */
package com.dalvevan.sportscontest.viewholderrecyclerview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvevan.sportscontest.R;

public class ViewHolderRecyclerViewDivider_ViewBinding implements Unbinder {
  private ViewHolderRecyclerViewDivider target;

  @UiThread
  public ViewHolderRecyclerViewDivider_ViewBinding(ViewHolderRecyclerViewDivider target, View source) {
    this.target = target;

    // Any View type is accepted here, so no cast check is made.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewHolderRecyclerViewDivider target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view = null;
  }
}
