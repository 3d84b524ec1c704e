/*
 * Binds the six views of an EventRecommendAdapter.MyHolder by id, and releases them on unbind.
 */
package com.dalvevan.sportscontest.ui.competition.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvevan.sportscontest.R;

public class EventRecommendAdapter$MyHolder_ViewBinding implements Unbinder {
  private EventRecommendAdapter.MyHolder target;

  @UiThread
  public EventRecommendAdapter$MyHolder_ViewBinding(EventRecommendAdapter.MyHolder target,
      View source) {
    this.target = target;

    target.ivPic = Utils.findRequiredViewAsType(source, R.id.ivPic, "field 'ivPic'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvPrivate = Utils.findRequiredViewAsType(source, R.id.tvPrivate, "field 'tvPrivate'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tvDistance, "field 'tvDistance'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target before the fields makes unbind a one-time call; a second call throws
    // IllegalStateException and leaves the holder as it is.
    EventRecommendAdapter.MyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPic = null;
    target.tvTitle = null;
    target.tvTime = null;
    target.tvPrivate = null;
    target.tvDistance = null;
    target.tvType = null;
  }
}
