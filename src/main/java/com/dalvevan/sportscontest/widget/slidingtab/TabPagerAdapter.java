/*
 * Serves pages and titles straight from the two lists passed to the constructor. The lists are
 * kept as references, not copies, so callers edit them in place. The page count comes from
 * fragments alone, so titles needs at least as many entries or getPageTitle throws.
 */
package com.dalvevan.sportscontest.widget.slidingtab;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * 标签页的 Fragment 适配器：titles 和 fragments 按下标一一对应。
 * 调用方替换列表里的 Fragment 后 notifyDataSetChanged 即重建页面。
 */
public class TabPagerAdapter extends FragmentStatePagerAdapter {
    private List<Fragment> fragments;
    private List<String> titles;

    public TabPagerAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE for every object makes the pager treat each old page as removed, which is
        // what forces the rebuild after notifyDataSetChanged.
        return POSITION_NONE;
    }
}
