/*
 * Looks up a category row's text view and divider view by id and stores them in the holder. unbind
 * nulls both fields and may be called only once.
 */
package com.dalvevan.sportscontest.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvevan.sportscontest.R;

public class AdapterProductType$ViewHolderRecyclerView_ViewBinding implements Unbinder {
  private AdapterProductType.ViewHolderRecyclerView target;

  @UiThread
  public AdapterProductType$ViewHolderRecyclerView_ViewBinding(
      AdapterProductType.ViewHolderRecyclerView target, View source) {
    this.target = target;

    target.textview = Utils.findRequiredViewAsType(source, R.id.textview, "field 'textview'", TextView.class);
    // The divider is taken as a plain View, with no type check.
    target.divider_view = Utils.findRequiredView(source, R.id.divider_view, "field 'divider_view'");
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterProductType.ViewHolderRecyclerView target = this.target;
    // A repeated unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textview = null;
    target.divider_view = null;
  }
}
