/*
 * Binds the image and text children of a text-image row into its holder, and in unbind drops those
 * references again; no click listeners are attached.
 */
package com.dalvevan.sportscontest.viewholderlistview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvevan.sportscontest.R;

public class ViewHolderListViewTextImage_ViewBinding implements Unbinder {
  private ViewHolderListViewTextImage target;

  @UiThread
  public ViewHolderListViewTextImage_ViewBinding(ViewHolderListViewTextImage target, View source) {
    this.target = target;

    // Both lookups throw IllegalStateException when the id is missing or the view has a different
    // type.
    target.imageview = Utils.findRequiredViewAsType(source, R.id.imageview, "field 'imageview'", ImageView.class);
    target.textview = Utils.findRequiredViewAsType(source, R.id.textview, "field 'textview'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewHolderListViewTextImage target = this.target;
    // Rejects a second unbind on the same binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageview = null;
    target.textview = null;
  }
}
