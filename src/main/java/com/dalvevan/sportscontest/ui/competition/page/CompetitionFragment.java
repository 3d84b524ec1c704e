/*
 * Hosts a tab strip over a pager of four competition list pages. initData() builds one
 * CompetitionItemFragment per tab, giving each its tab index under AppString.PAGE_ID. It puts
 * these pages, with their titles, in a TabPagerAdapter backed by the child fragment manager.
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

public class CompetitionFragment extends BaseFragment {
    private static final String ARG_PARAM = "param";

    @BindView(R.id.sliding_tab)
    PagerSlidingTabStrip slidingTab;
    @BindView(R.id.view_pager)
    SlidingViewPager viewPager;
    Unbinder unbinder;

    public CompetitionFragment() {
    }

    /**
     * Stores param in the arguments Bundle under ARG_PARAM, so the value survives the fragment
     * being recreated from its arguments.
     */
    public static CompetitionFragment newInstance(String param) {
        CompetitionFragment fragment = new CompetitionFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM, param);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View initContentView() {
        // Passing null as the parent means the root layout's layout_* attributes are not applied
        // at inflation.
        return inflater.inflate(R.layout.fragment_sport, null);
    }

    @Override
    protected void initData() {
        initViewPager();
    }

    @Override
    protected void initOpration() {

    }

    private void initViewPager() {
        List<String> titles = new ArrayList<>();
        titles.add("我参与的");
        titles.add("报名中");
        titles.add("进行中");
        titles.add("已结束");

        List<Fragment> fragments = new ArrayList<>();
        // The index i goes into each page's bundle, so the first tab's page gets 0 and the fourth
        // gets 3. Titles and fragments stay index-aligned for the adapter.
        for (int i = 0; i < titles.size(); i++) {
            Bundle bundle = new Bundle();
            bundle.putInt(AppString.PAGE_ID, i);
            fragments.add(CompetitionItemFragment.newInstance(bundle));
        }
        // getChildFragmentManager() makes the pages children of this fragment rather than of the
        // activity.
        TabPagerAdapter adapter = new TabPagerAdapter(getChildFragmentManager(), fragments, titles);
        viewPager.setAdapter(adapter);
        slidingTab.setViewPager(viewPager);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
