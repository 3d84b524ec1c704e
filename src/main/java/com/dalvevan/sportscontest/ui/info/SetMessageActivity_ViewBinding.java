/*
 * Looks up the ListView by id under a root view and stores it on a SetMessageActivity. unbind
 * clears that field once, then calls BaseActivity_ViewBinding's unbind.
 */
package com.dalvevan.sportscontest.ui.info;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.internal.Utils;

import com.dalvevan.sportscontest.R;
import com.dalvevan.sportscontest.base.BaseActivity_ViewBinding;

public class SetMessageActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SetMessageActivity target;

  @UiThread
  public SetMessageActivity_ViewBinding(SetMessageActivity target) {
    // Uses the window's decor view as the search root for the id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetMessageActivity_ViewBinding(SetMessageActivity target, View source) {
    super(target, source);

    this.target = target;

    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
  }

  @Override
  public void unbind() {
    SetMessageActivity target = this.target;
    // target is null only after an earlier unbind, so a repeated call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listview = null;

    super.unbind();
  }
}
