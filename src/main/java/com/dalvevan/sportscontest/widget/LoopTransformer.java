/*
 * Page transformer that shrinks ViewPager pages as they move away from the centre, down to 90% at
 * one page offset.
 */
package com.dalvevan.sportscontest.widget;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * 滑动banner
 */

public class LoopTransformer implements ViewPager.PageTransformer {
    private static final float MIN_SCALE = 0.90f;

    public LoopTransformer() {
    }

    @Override
    public void transformPage(View page, float position) {

        if (position < -1) {
            position = -1;
        } else if (position > 1) {
            position = 1;
        }

        // After clamping, scaleFactor is 1 - |position|. Position 0.5 gives a factor of 0.5, so
        // scale is 0.90 + 0.5 * 0.10 = 0.95, and any page beyond one offset stays at 0.90.
        float scaleFactor = position < 0 ? 1 + position : 1 - position;
        float scale = MIN_SCALE + scaleFactor * (1 - MIN_SCALE);
        page.setScaleX(scale);
        page.setScaleY(scale);

    }
}
