/*
 * Connects a SportSportFragment to its inflated views: the constructor looks up each required view
 * by id, stores it in the fragment's fields, and routes clicks on the two text views to the
 * fragment's onClick. unbind reverses all of this. Bindings are one-shot: unbind may be called
 * only once, after which the fragment's view fields are null.
 */
package com.dalvevan.sportscontest.ui.competition.page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.dalvevan.sportscontest.R;
import com.github.mikephil.charting.charts.BarChart;

public class SportSportFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; its null state marks the bindings as cleared.
     */
    private SportSportFragment target;

    /**
     * Kept so unbind can detach the click listeners it attached.
     */
    private View textviewGoalSetView;
    private View textviewStartView;

    @UiThread
    public SportSportFragment_ViewBinding(final SportSportFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails with a message naming the field if the id is missing or the
        // view has another type.
        target.barchart = Utils.findRequiredViewAsType(source, R.id.barchart, "field 'barchart'", BarChart.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.mapview = Utils.findRequiredViewAsType(source, R.id.mapview, "field 'mapview'", MapView.class);
        view = Utils.findRequiredView(source, R.id.textview_goal_set, "field 'textview_goal_set' and method 'onClick'");
        target.textview_goal_set = Utils.castView(view, R.id.textview_goal_set, "field 'textview_goal_set'", TextView.class);
        textviewGoalSetView = view;
        // The debouncing listener drops repeat clicks that arrive before the main thread handles
        // the next pass.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.rlvRecommend = Utils.findRequiredViewAsType(source, R.id.rlvRecommend, "field 'rlvRecommend'", RecyclerView.class);
        // textview_start is looked up only to attach the click handler; no fragment field receives
        // it.
        view = Utils.findRequiredView(source, R.id.textview_start, "method 'onClick'");
        textviewStartView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SportSportFragment target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.barchart = null;
        target.recyclerview = null;
        target.mapview = null;
        target.textview_goal_set = null;
        target.rlvRecommend = null;

        // Removing the listeners stops the views from keeping a reference to the fragment.
        textviewGoalSetView.setOnClickListener(null);
        textviewGoalSetView = null;
        textviewStartView.setOnClickListener(null);
        textviewStartView = null;
    }
}
