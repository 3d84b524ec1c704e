/*
 * Binds the five views of a GroupAdapter.MyViewHolder by id, and clears them on unbind.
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

public class GroupAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private GroupAdapter.MyViewHolder target;

  @UiThread
  public GroupAdapter$MyViewHolder_ViewBinding(GroupAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvLeader = Utils.findRequiredViewAsType(source, R.id.tv_leader, "field 'tvLeader'", TextView.class);
    target.tvRightBtn = Utils.findRequiredViewAsType(source, R.id.tv_right_btn, "field 'tvRightBtn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is nulled first, so only one unbind succeeds and any later call throws
    // IllegalStateException.
    GroupAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeader = null;
    target.tvName = null;
    target.tvDesc = null;
    target.tvLeader = null;
    target.tvRightBtn = null;
  }
}
