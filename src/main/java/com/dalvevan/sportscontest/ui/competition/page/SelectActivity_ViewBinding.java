/*
 * Butter Knife binding that finds lvSelect under the given root, assigns it to SelectActivity and
 * nulls it again on unbind. The single-argument constructor searches the window's decor view, and
 * unbind works once and throws on a second call.
 */
package com.dalvevan.sportscontest.ui.competition.page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvevan.sportscontest.R;

public class SelectActivity_ViewBinding implements Unbinder {
  private SelectActivity target;

  @UiThread
  public SelectActivity_ViewBinding(SelectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectActivity_ViewBinding(SelectActivity target, View source) {
    this.target = target;

    target.lvSelect = Utils.findRequiredViewAsType(source, R.id.lvSelect, "field 'lvSelect'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvSelect = null;
  }
}
