/*
 * Adds nothing to AdapterFragmentPager: it passes the manager and page list through, so all paging
 * behavior is inherited.
 */
package com.dalvevan.sportscontest.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.List;

/**
 * 首页 / 圈子 的分类页: one fragment per category.
 */
public class FragmentPagerAdapterIndex extends AdapterFragmentPager {

    public FragmentPagerAdapterIndex(FragmentManager fm, List<Fragment> list) {
        super(fm, list);
    }
}
