/*
 * Binds SportResultActivity's map, list and chart views on top of the bindings made by
 * BaseActivity_ViewBinding, and clears them again in unbind. The superclass constructor runs
 * first, so the base views are bound before the three required lookups here. unbind sets this
 * class's fields to null and then hands over to super.unbind, and a second unbind throws because
 * target is already null.
 */
package com.dalvevan.sportscontest.ui.competition.page;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.dalvevan.sportscontest.R;
import com.dalvevan.sportscontest.base.BaseActivity_ViewBinding;
import com.github.mikephil.charting.charts.LineChart;

public class SportResultActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SportResultActivity target;

  @UiThread
  public SportResultActivity_ViewBinding(SportResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SportResultActivity_ViewBinding(SportResultActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mapview = Utils.findRequiredViewAsType(source, R.id.mapview, "field 'mapview'", MapView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.linechart = Utils.findRequiredViewAsType(source, R.id.linechart, "field 'linechart'", LineChart.class);
  }

  @Override
  public void unbind() {
    SportResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapview = null;
    target.recyclerview = null;
    target.linechart = null;

    super.unbind();
  }
}
