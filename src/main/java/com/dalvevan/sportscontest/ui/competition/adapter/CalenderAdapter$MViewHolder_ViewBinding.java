/*
 * Binds the three views of a CalenderAdapter.MViewHolder by id, and releases them again on unbind.
 */
package com.dalvevan.sportscontest.ui.competition.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvevan.sportscontest.R;

public class CalenderAdapter$MViewHolder_ViewBinding implements Unbinder {
  private CalenderAdapter.MViewHolder target;

  @UiThread
  public CalenderAdapter$MViewHolder_ViewBinding(CalenderAdapter.MViewHolder target, View source) {
    this.target = target;

    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", FrameLayout.class);
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
    target.ivDay = Utils.findRequiredViewAsType(source, R.id.iv_day, "field 'ivDay'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // unbind works once: it clears target first, so a second call throws IllegalStateException; it
    // then nulls each view field so the holder no longer refers to the views.
    CalenderAdapter.MViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llContainer = null;
    target.tvDay = null;
    target.ivDay = null;
  }
}
