/*
 * Holds the bundle key shared by LinearGridPager and GridPagerFragment.
 */
package com.dalvevan.sportscontest.widget.gridpager;

public class ConstantsGrid {
    /**
     * LinearGridPager stores one page's ModelWrapper under this key, and GridPagerFragment reads
     * it back.
     */
    public static final String data="bundle_data";
}
