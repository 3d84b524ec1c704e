/*
 * Butter Knife binding that assigns two RecyclerViews found under a root view to
 * SportEquipmentFragment and clears them on unbind, which throws if called a second time.
 */
package com.dalvevan.sportscontest.ui.competition.page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvevan.sportscontest.R;

public class SportEquipmentFragment_ViewBinding implements Unbinder {
  private SportEquipmentFragment target;

  /**
   * Only a root-view constructor exists: the caller passes the fragment's inflated view, and both
   * ids must be under it or the lookup throws.
   */
  @UiThread
  public SportEquipmentFragment_ViewBinding(SportEquipmentFragment target, View source) {
    this.target = target;

    target.recyclerview_equipment = Utils.findRequiredViewAsType(source, R.id.recyclerview_equipment, "field 'recyclerview_equipment'", RecyclerView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SportEquipmentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview_equipment = null;
    target.recyclerview = null;
  }
}
