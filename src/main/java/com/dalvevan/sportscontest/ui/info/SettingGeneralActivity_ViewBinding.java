/*
 * Binds the list view of SettingGeneralActivity by resource id and clears it again on unbind, on
 * top of the base activity binding.
 */
package com.dalvevan.sportscontest.ui.info;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.internal.Utils;

import com.dalvevan.sportscontest.R;
import com.dalvevan.sportscontest.base.BaseActivity_ViewBinding;

public class SettingGeneralActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SettingGeneralActivity target;

  @UiThread
  public SettingGeneralActivity_ViewBinding(SettingGeneralActivity target) {
    // Uses the window's decor view as the root, so the id is looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingGeneralActivity_ViewBinding(SettingGeneralActivity target, View source) {
    super(target, source);

    this.target = target;

    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
  }

  @Override
  public void unbind() {
    SettingGeneralActivity target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listview = null;

    super.unbind();
  }
}
