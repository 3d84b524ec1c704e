/*
 * Butter Knife view binding for OnlineSkipActivity. The constructor finds seven views under a root
 * view by id and stores each one in the matching activity field. unbind sets those fields back to
 * null. The binding keeps the activity only between those two calls, so unbind works once and a
 * second call throws.
 */
package com.dalvevan.sportscontest.ui.competition.page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvevan.sportscontest.R;
import com.dalvevan.sportscontest.widget.MyListView;

public class OnlineSkipActivity_ViewBinding implements Unbinder {
  private OnlineSkipActivity target;

  @UiThread
  public OnlineSkipActivity_ViewBinding(OnlineSkipActivity target) {
    // Searches the window's decor view, so the activity's content must already be set or the
    // required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OnlineSkipActivity_ViewBinding(OnlineSkipActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent under source or the view is not of the given
    // class; the quoted string only names the field in that error.
    target.ivBanner = Utils.findRequiredViewAsType(source, R.id.ivBanner, "field 'ivBanner'", ImageView.class);
    target.llJoin = Utils.findRequiredViewAsType(source, R.id.llJoin, "field 'llJoin'", LinearLayout.class);
    target.lvJoin = Utils.findRequiredViewAsType(source, R.id.lvJoin, "field 'lvJoin'", MyListView.class);
    target.llRecommend = Utils.findRequiredViewAsType(source, R.id.llRecommend, "field 'llRecommend'", LinearLayout.class);
    target.lvRecommend = Utils.findRequiredViewAsType(source, R.id.lvRecommend, "field 'lvRecommend'", MyListView.class);
    target.llNew = Utils.findRequiredViewAsType(source, R.id.llNew, "field 'llNew'", LinearLayout.class);
    target.lvNew = Utils.findRequiredViewAsType(source, R.id.lvNew, "field 'lvNew'", MyListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OnlineSkipActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind fail fast instead of nulling the fields again.
    this.target = null;

    target.ivBanner = null;
    target.llJoin = null;
    target.lvJoin = null;
    target.llRecommend = null;
    target.lvRecommend = null;
    target.llNew = null;
    target.lvNew = null;
  }
}
