/*
 * Connects StationEquipmentRepairActivity's fields to the layout. Each view is looked up by id and
 * cast to its field type, and the two tab headers get debouncing listeners that call the
 * activity's onClick. Those two headers are also kept here, so unbind can detach their listeners
 * after nulling the activity's fields.
 */
package com.dalvevan.sportscontest.ui.station;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvevan.sportscontest.R;
import com.dalvevan.sportscontest.base.BaseActivity_ViewBinding;

public class StationEquipmentRepairActivity_ViewBinding extends BaseActivity_ViewBinding {
  private StationEquipmentRepairActivity target;

  private View repairClick;

  private View repairOnClick;

  @UiThread
  public StationEquipmentRepairActivity_ViewBinding(StationEquipmentRepairActivity target) {
    // Searches from the window's decor view, which covers the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StationEquipmentRepairActivity_ViewBinding(final StationEquipmentRepairActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // Throws at bind time if the id is absent, naming both the field and the method in the
    // message.
    view = Utils.findRequiredView(source, R.id.linearlayout_repair, "field 'linearlayout_repair' and method 'onClick'");
    target.linearlayout_repair = Utils.castView(view, R.id.linearlayout_repair, "field 'linearlayout_repair'", LinearLayout.class);
    repairClick = view;
    // Repeated taps are dropped until the current click is handled; that click is then forwarded
    // to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.textview_repair = Utils.findRequiredViewAsType(source, R.id.textview_repair, "field 'textview_repair'", TextView.class);
    target.view_repair = Utils.findRequiredView(source, R.id.view_repair, "field 'view_repair'");
    view = Utils.findRequiredView(source, R.id.linearlayout_repair_on, "field 'linearlayout_repair_on' and method 'onClick'");
    target.linearlayout_repair_on = Utils.castView(view, R.id.linearlayout_repair_on, "field 'linearlayout_repair_on'", LinearLayout.class);
    repairOnClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.textview_repair_on = Utils.findRequiredViewAsType(source, R.id.textview_repair_on, "field 'textview_repair_on'", TextView.class);
    target.view_repair_on = Utils.findRequiredView(source, R.id.view_repair_on, "field 'view_repair_on'");
    // viewpager gets no listener here; the activity adds its own page change listener in initView.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    StationEquipmentRepairActivity target = this.target;
    // Calling unbind twice fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linearlayout_repair = null;
    target.textview_repair = null;
    target.view_repair = null;
    target.linearlayout_repair_on = null;
    target.textview_repair_on = null;
    target.view_repair_on = null;
    target.viewpager = null;

    // Detached so the header views stop referring to listeners that hold the activity.
    repairClick.setOnClickListener(null);
    repairClick = null;
    repairOnClick.setOnClickListener(null);
    repairOnClick = null;

    super.unbind();
  }
}
