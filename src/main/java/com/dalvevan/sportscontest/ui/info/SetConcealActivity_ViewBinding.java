/*
 * Looks up the ListView by id under a root view and stores it on a SetConcealActivity. unbind
 * clears that field once, then lets BaseActivity_ViewBinding undo its own bindings.
 */
package com.dalvevan.sportscontest.ui.info;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.internal.Utils;

import com.dalvevan.sportscontest.R;
import com.dalvevan.sportscontest.base.BaseActivity_ViewBinding;

public class SetConcealActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SetConcealActivity target;

  @UiThread
  public SetConcealActivity_ViewBinding(SetConcealActivity target) {
    // Uses the window's decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetConcealActivity_ViewBinding(SetConcealActivity target, View source) {
    super(target, source);

    this.target = target;

    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
  }

  @Override
  public void unbind() {
    SetConcealActivity target = this.target;
    // target is null only after an earlier unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listview = null;

    super.unbind();
  }
}
