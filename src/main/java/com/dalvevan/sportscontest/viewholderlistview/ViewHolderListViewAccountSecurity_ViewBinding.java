/*
 * Links ViewHolderListViewAccountSecurity to its layout: the constructor looks up four views by id
 * in the given root and stores them in the holder's fields, and unbind drops them again. The
 * constructor must run before unbind, and unbind works only once per binding.
 */
package com.dalvevan.sportscontest.viewholderlistview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvevan.sportscontest.R;

public class ViewHolderListViewAccountSecurity_ViewBinding implements Unbinder {
  private ViewHolderListViewAccountSecurity target;

  @UiThread
  public ViewHolderListViewAccountSecurity_ViewBinding(ViewHolderListViewAccountSecurity target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view found is not of the
    // requested class; the quoted text names the field in that error message.
    target.linearlayout_main = Utils.findRequiredViewAsType(source, R.id.linearlayout_main, "field 'linearlayout_main'", LinearLayout.class);
    target.imageview = Utils.findRequiredViewAsType(source, R.id.imageview, "field 'imageview'", ImageView.class);
    target.textview_name = Utils.findRequiredViewAsType(source, R.id.textview_name, "field 'textview_name'", TextView.class);
    target.textview_title = Utils.findRequiredViewAsType(source, R.id.textview_title, "field 'textview_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewHolderListViewAccountSecurity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linearlayout_main = null;
    target.imageview = null;
    target.textview_name = null;
    target.textview_title = null;
  }
}
