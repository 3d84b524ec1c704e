/*
 * Binds HelpFeedbackActivity's ListView to the view with id listview and releases it again on
 * unbind, building on BaseActivity_ViewBinding for the base class's own bindings.
 */
package com.dalvevan.sportscontest.ui.info;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.internal.Utils;

import com.dalvevan.sportscontest.R;
import com.dalvevan.sportscontest.base.BaseActivity_ViewBinding;

public class HelpFeedbackActivity_ViewBinding extends BaseActivity_ViewBinding {
  private HelpFeedbackActivity target;

  @UiThread
  public HelpFeedbackActivity_ViewBinding(HelpFeedbackActivity target) {
    // With no explicit root, lookups search the activity window's decor view, which holds the
    // whole content tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HelpFeedbackActivity_ViewBinding(HelpFeedbackActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the root has no view with id listview or that view is not a ListView.
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
  }

  @Override
  public void unbind() {
    HelpFeedbackActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of releasing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listview = null;

    // The subclass field is nulled before the base class releases its own bindings.
    super.unbind();
  }
}
