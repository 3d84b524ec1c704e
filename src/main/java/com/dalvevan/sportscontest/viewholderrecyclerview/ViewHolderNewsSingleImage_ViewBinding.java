/*
 * Looks up the seven child views of a single-image news row and stores them in the holder. No
 * listeners are set here; the holder registers its own row click in bind. unbind nulls the seven
 * fields and throws IllegalStateException on a repeated call.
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

public class ViewHolderNewsSingleImage_ViewBinding implements Unbinder {
  private ViewHolderNewsSingleImage target;

  @UiThread
  public ViewHolderNewsSingleImage_ViewBinding(ViewHolderNewsSingleImage target, View source) {
    // The target is kept only so unbind can clear its fields later.
    this.target = target;

    target.linearlayout_main = Utils.findRequiredViewAsType(source, R.id.linearlayout_main, "field 'linearlayout_main'", LinearLayout.class);
    target.textview_title = Utils.findRequiredViewAsType(source, R.id.textview_title, "field 'textview_title'", TextView.class);
    target.textview_recommend = Utils.findRequiredViewAsType(source, R.id.textview_recommend, "field 'textview_recommend'", TextView.class);
    target.textview_author = Utils.findRequiredViewAsType(source, R.id.textview_author, "field 'textview_author'", TextView.class);
    target.textview_comment = Utils.findRequiredViewAsType(source, R.id.textview_comment, "field 'textview_comment'", TextView.class);
    target.textview_time = Utils.findRequiredViewAsType(source, R.id.textview_time, "field 'textview_time'", TextView.class);
    // The picture slot is looked up as RoundImageView, so a view of another type under this id
    // makes the lookup throw.
    target.imageview = Utils.findRequiredViewAsType(source, R.id.imageview, "field 'imageview'", RoundImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewHolderNewsSingleImage target = this.target;
    // Because the target is cleared before the fields, any later unbind fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linearlayout_main = null;
    target.textview_title = null;
    target.textview_recommend = null;
    target.textview_author = null;
    target.textview_comment = null;
    target.textview_time = null;
    target.imageview = null;
  }
}
