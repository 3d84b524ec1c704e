/*
 * Hosts three tabs (equipment, sport and events) in a sliding view pager with a tab strip. The
 * page and title lists are built on each onResume and emptied on each onPause, so a new set of
 * child fragments is created every time the screen returns. reset swaps only the middle page for a
 * new SportSportFragment and keeps the other two.
 */
package com.dalvevan.sportscontest.ui.competition.page;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import butterknife.BindView;
import butterknife.Unbinder;

import com.dalvevan.sportscontest.R;
import com.dalvevan.sportscontest.base.BaseFragment;
import com.dalvevan.sportscontest.config.AppString;
import com.dalvevan.sportscontest.widget.slidingtab.PagerSlidingTabStrip;
import com.dalvevan.sportscontest.widget.slidingtab.SlidingViewPager;
import com.dalvevan.sportscontest.widget.slidingtab.TabPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 体育
 */
public class SportFragment extends BaseFragment {
    // the fragment initialization parameters
    private static final String ARG_PARAM = "param";
    @BindView(R.id.sliding_tab)
    PagerSlidingTabStrip slidingTab;
    @BindView(R.id.view_pager)
    SlidingViewPager viewPager;
    Unbinder unbinder;
    List<String> titles = new ArrayList<>();
    List<Fragment> fragments = new ArrayList<>();

    SportSportFragment sportSportFragment;
    TabPagerAdapter adapter;

    public SportFragment() {
        // Required empty public constructor
    }

    public static SportFragment newInstance(String param) {
        SportFragment fragment = new SportFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM, param);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View initContentView() {
        return inflater.inflate(R.layout.fragment_sport, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with the clearing in onPause; without it each resume would add three more titles
        // and pages.
        initViewPager();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Both lists are emptied together, so titles and pages keep matching sizes.
        titles.clear();
        fragments.clear();
        // adapter is created in initViewPager, which runs in onResume before any onPause.
        adapter.notifyDataSetChanged();
    }

    private void initViewPager(){
        titles.add("设备");
        titles.add("运动");
        titles.add("赛事");
        Bundle bundle1 = new Bundle();
        bundle1.putInt(AppString.PAGE_ID,1);
        fragments.add(SportEquipmentFragment.newInstance(null));

        Bundle bundle2 = new Bundle();
        bundle2.putInt(AppString.PAGE_ID,2);
        sportSportFragment = SportSportFragment.newInstance(bundle2);
        fragments.add(sportSportFragment);

        Bundle bundle3 = new Bundle();
        bundle3.putInt(AppString.PAGE_ID,3);
        fragments.add(EventFragment.newInstance(bundle3));

        adapter = new TabPagerAdapter(getChildFragmentManager(),fragments,titles);
        viewPager.setAdapter(adapter);

        slidingTab.setViewPager(viewPager);
        // Opens on index 1, the "运动" tab, rather than the first tab.
        viewPager.setCurrentItem(1);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initOpration() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        sportSportFragment.onDestroyView();
    }

    /**
     * Needs initViewPager to have run, because it reads sportSportFragment and index 1 of
     * fragments.
     */
    public void reset(){
        sportSportFragment.onDestroy();
        sportSportFragment = null;

        fragments.remove(1);
        Bundle bundle = new Bundle();
        bundle.putInt(AppString.PAGE_ID,2);
        sportSportFragment = SportSportFragment.newInstance(bundle);
        // Put back at index 1 so the pages still line up with their titles.
        fragments.add(1,sportSportFragment);
        adapter.notifyDataSetChanged();
    }
}
