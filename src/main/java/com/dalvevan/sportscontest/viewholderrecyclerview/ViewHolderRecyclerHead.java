/*
 * Shows a carousel row as a list header. The constructor wraps the bound pager and its indicator
 * container in a NewHeadViewPagerHorizonLine, and the position-aware bind feeds that wrapper the
 * carousel list.
 */
package com.dalvevan.sportscontest.viewholderrecyclerview;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.dalvevan.sportscontest.R;
import com.dalvevan.sportscontest.model.modelrecyclerview.ModelCarouselWrapper;
import com.dalvevan.sportscontest.widget.recyclerview.ModelRecyclerView;
import com.dalvevan.sportscontest.widget.recyclerview.ViewHolderRecyclerView;
import com.dalvevan.sportscontest.widget.viewpager.NewHeadViewPagerHorizonLine;

public class ViewHolderRecyclerHead extends ViewHolderRecyclerView {
    @BindView(R.id.viewPager_main)
    ViewPager viewPager_main;
    @BindView(R.id.viewGroup)
    LinearLayout viewGroup;
    NewHeadViewPagerHorizonLine newHeadViewPager;

    public ViewHolderRecyclerHead(Activity activity, View itemView) {
        super(activity, itemView);
        // Reads viewPager_main and viewGroup here, so both must already be set by the time the
        // base constructor returns.
        newHeadViewPager = new NewHeadViewPagerHorizonLine(activity, viewPager_main, viewGroup, 180);
    }

    @Override
    public void bind(ModelRecyclerView model) {

    }

    @Override
    public void bind(ModelRecyclerView model, int position) {
        // Resets clickIn before new data arrives so that state from a previous binding does not
        // carry over. The model must be a ModelCarouselWrapper or the cast throws.
        newHeadViewPager.clickIn = false;
        ModelCarouselWrapper modelCarousel = (ModelCarouselWrapper) model;
        newHeadViewPager.setData(modelCarousel.list);
    }
}
