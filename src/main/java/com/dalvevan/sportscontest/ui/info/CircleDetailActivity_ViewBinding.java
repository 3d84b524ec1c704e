/*
 * Binds listview of CircleDetailActivity by id after the base class binds its own views. On unbind
 * it clears listview before the base unbind runs. The one-argument constructor searches the
 * window's decor view.
 */
package com.dalvevan.sportscontest.ui.info;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.dalvevan.sportscontest.R;
import com.dalvevan.sportscontest.base.BaseActivity_ViewBinding;
import com.dalvevan.sportscontest.widget.XListView;

public class CircleDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CircleDetailActivity target;

  @UiThread
  public CircleDetailActivity_ViewBinding(CircleDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CircleDetailActivity_ViewBinding(CircleDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", XListView.class);
  }

  @Override
  public void unbind() {
    CircleDetailActivity target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listview = null;

    super.unbind();
  }
}
