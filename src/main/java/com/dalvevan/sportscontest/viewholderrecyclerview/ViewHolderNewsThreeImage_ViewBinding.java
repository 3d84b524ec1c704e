/*
 * Wires a ViewHolderNewsThreeImage to the views inside its item layout and later clears those
 * links. The constructor looks up nine views under the given root by resource id and assigns them
 * to the holder's fields, and unbind drops the holder reference and nulls every field. Each binder
 * serves one holder, so unbind may run only once.
 */
package com.dalvevan.sportscontest.viewholderrecyclerview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvevan.sportscontest.R;
import com.dalvevan.sportscontest.widget.RoundImageView;

public class ViewHolderNewsThreeImage_ViewBinding implements Unbinder {
  private ViewHolderNewsThreeImage target;

  @UiThread
  public ViewHolderNewsThreeImage_ViewBinding(ViewHolderNewsThreeImage target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is missing or the view has
    // another type. The layout must therefore contain all nine ids, including the three
    // RoundImageView slots.
    target.linearlayout_main = Utils.findRequiredViewAsType(source, R.id.linearlayout_main, "field 'linearlayout_main'", LinearLayout.class);
    target.textview_title = Utils.findRequiredViewAsType(source, R.id.textview_title, "field 'textview_title'", TextView.class);
    target.imageview1 = Utils.findRequiredViewAsType(source, R.id.imageview1, "field 'imageview1'", RoundImageView.class);
    target.imageview2 = Utils.findRequiredViewAsType(source, R.id.imageview2, "field 'imageview2'", RoundImageView.class);
    target.imageview3 = Utils.findRequiredViewAsType(source, R.id.imageview3, "field 'imageview3'", RoundImageView.class);
    target.textview_property = Utils.findRequiredViewAsType(source, R.id.textview_property, "field 'textview_property'", TextView.class);
    target.textview_author = Utils.findRequiredViewAsType(source, R.id.textview_author, "field 'textview_author'", TextView.class);
    target.textview_comment = Utils.findRequiredViewAsType(source, R.id.textview_comment, "field 'textview_comment'", TextView.class);
    target.textview_time = Utils.findRequiredViewAsType(source, R.id.textview_time, "field 'textview_time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewHolderNewsThreeImage target = this.target;
    // Because this.target is cleared before the fields, a second unbind call throws here instead
    // of silently repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linearlayout_main = null;
    target.textview_title = null;
    target.imageview1 = null;
    target.imageview2 = null;
    target.imageview3 = null;
    target.textview_property = null;
    target.textview_author = null;
    target.textview_comment = null;
    target.textview_time = null;
  }
}
