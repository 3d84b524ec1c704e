/*
 * Binds LinearGridPager's annotated fields and click handler to views in a layout. The constructor
 * looks up each required view in the source and casts it, which fails if a view is missing or of
 * the wrong type. It also attaches a debounced click listener that forwards to target.onClick.
 * unbind reverses all of this and can run only once.
 */
package com.dalvevan.sportscontest.widget.gridpager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvevan.sportscontest.R;

public class LinearGridPager_ViewBinding implements Unbinder {
    private LinearGridPager target;

    /**
     * The vote view is kept so unbind can remove its click listener after the target field is
     * cleared.
     */
    private View gridpagerVoteView;

    @UiThread
    public LinearGridPager_ViewBinding(LinearGridPager target) {
        // Used when the target is itself the view tree that holds the bound views, as
        // LinearGridPager is after inflating its layout.
        this(target, target);
    }

    @UiThread
    public LinearGridPager_ViewBinding(final LinearGridPager target, View source) {
        this.target = target;

        View view;
        target.linearlayout_alter = Utils.findRequiredViewAsType(source, R.id.linearlayout_alter, "field 'linearlayout_alter'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.gridpager_vote_textview, "field 'gridpager_vote_textview' and method 'onClick'");
        target.gridpager_vote_textview = Utils.castView(view, R.id.gridpager_vote_textview, "field 'gridpager_vote_textview'", TextView.class);
        gridpagerVoteView = view;
        // The debouncing listener drops clicks that arrive in quick succession, so onClick does
        // not run twice for a double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.linearlayout_main = Utils.findRequiredViewAsType(source, R.id.linearlayout_main, "field 'linearlayout_main'", LinearLayout.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.gridpager_viewpager, "field 'viewpager'", ViewPager.class);
        target.linearlayout = Utils.findRequiredViewAsType(source, R.id.linearlayout, "field 'linearlayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LinearGridPager target = this.target;
        // A null target means unbind already ran, so a second call throws instead of silently
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.linearlayout_alter = null;
        target.gridpager_vote_textview = null;
        target.linearlayout_main = null;
        target.viewpager = null;
        target.linearlayout = null;

        // The listener is removed because it holds the target; leaving it would keep the
        // LinearGridPager reachable from the view.
        gridpagerVoteView.setOnClickListener(null);
        gridpagerVoteView = null;
    }
}
