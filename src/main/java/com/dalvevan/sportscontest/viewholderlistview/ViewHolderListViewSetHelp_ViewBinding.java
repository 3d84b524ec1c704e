/*
 * Binds the main layout, name and content views of a ViewHolderListViewSetHelp from its row view
 * and releases them in unbind, which also forgets the holder so a repeated unbind throws.
 */
package com.dalvevan.sportscontest.viewholderlistview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvevan.sportscontest.R;

public class ViewHolderListViewSetHelp_ViewBinding implements Unbinder {
  private ViewHolderListViewSetHelp target;

  @UiThread
  public ViewHolderListViewSetHelp_ViewBinding(ViewHolderListViewSetHelp target, View source) {
    this.target = target;

    // Each call throws if the id is not found under source or the view cannot be cast to the
    // requested class, so the row layout must contain all three ids.
    target.linearlayout_main = Utils.findRequiredViewAsType(source, R.id.linearlayout_main, "field 'linearlayout_main'", LinearLayout.class);
    target.textview_name = Utils.findRequiredViewAsType(source, R.id.textview_name, "field 'textview_name'", TextView.class);
    target.textview_content = Utils.findRequiredViewAsType(source, R.id.textview_content, "field 'textview_content'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewHolderListViewSetHelp target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linearlayout_main = null;
    target.textview_name = null;
    target.textview_content = null;
  }
}
