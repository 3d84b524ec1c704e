/*
 * Binds EventFragment's chart, map and two lists to views in the given root view, and routes
 * clicks on five text views to the fragment's onClick. Each click listener is a debouncing
 * listener that guards against rapid repeated clicks. Every lookup is required, so a missing id
 * makes the constructor throw. unbind drops the fields and listeners and may run only once; a
 * second call throws.
 */
package com.dalvevan.sportscontest.ui.competition.page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.dalvevan.sportscontest.R;
import com.github.mikephil.charting.charts.BarChart;

public class EventFragment_ViewBinding implements Unbinder {
  private EventFragment target;

  /**
   * Kept only so unbind can remove the listener from each clickable view.
   */
  private View tvRunView;
  private View tvBikeView;
  private View tvSkipView;
  private View tvTeamView;
  private View tvRunDateView;

  @UiThread
  public EventFragment_ViewBinding(final EventFragment target, View source) {
    this.target = target;

    // One local is reused for each clickable view before its reference is stored in the matching
    // field.
    View view;
    target.barchart = Utils.findRequiredViewAsType(source, R.id.barchart, "field 'barchart'", BarChart.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.mapview = Utils.findRequiredViewAsType(source, R.id.mapview, "field 'mapview'", MapView.class);
    target.rlvRecommend = Utils.findRequiredViewAsType(source, R.id.rlvRecommend, "field 'rlvRecommend'", RecyclerView.class);
    // The string names this binding in the error thrown when the id is absent from the layout.
    view = Utils.findRequiredView(source, R.id.tvRun, "method 'onClick'");
    tvRunView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvBike, "method 'onClick'");
    tvBikeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSkip, "method 'onClick'");
    tvSkipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTeam, "method 'onClick'");
    tvTeamView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRunDate, "method 'onClick'");
    tvRunDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EventFragment target = this.target;
    // A repeated unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barchart = null;
    target.recyclerview = null;
    target.mapview = null;
    target.rlvRecommend = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the fragment after unbind.
    tvRunView.setOnClickListener(null);
    tvRunView = null;
    tvBikeView.setOnClickListener(null);
    tvBikeView = null;
    tvSkipView.setOnClickListener(null);
    tvSkipView = null;
    tvTeamView.setOnClickListener(null);
    tvTeamView = null;
    tvRunDateView.setOnClickListener(null);
    tvRunDateView = null;
  }
}
