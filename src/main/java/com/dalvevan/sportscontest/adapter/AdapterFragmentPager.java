/*
 * Supplies a ViewPager with fragment pages from a list that can be swapped later; setList replaces
 * the reference and calls notifyDataSetChanged so the pager asks getCount again.
 */
package com.dalvevan.sportscontest.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * ViewPager 的 Fragment 页; the list may be null until setList gives the pages.
 */
public class AdapterFragmentPager extends FragmentPagerAdapter {
    List<Fragment> list;

    public AdapterFragmentPager(FragmentManager fm, List<Fragment> list) {
        super(fm);
        this.list = list;
    }

    public void setList(List<Fragment> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        // Reached only for positions below getCount, which is 0 while the list is null.
        return list.get(position);
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }
}
