/*
 * Circle list screen with a horizontal row of two category tabs above a ViewPager of two matching
 * pages. initData builds the tab models, the RecyclerView adapter and the pages, then links them
 * both ways: tapping tab n shows page n, and selecting page n highlights and scrolls to tab n.
 * Tabs and pages are paired only by index, so the category list and the fragment list must keep
 * the same order and size. The toAddCircle image opens CircleAddActivity.
 */
package com.dalvevan.sportscontest.ui.info;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.dalvevan.sportscontest.R;
import com.dalvevan.sportscontest.adapter.AdapterProductType;
import com.dalvevan.sportscontest.adapter.FragmentPagerAdapterIndex;
import com.dalvevan.sportscontest.adapter.ModelListViewMainNav;
import com.dalvevan.sportscontest.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class InfoFragment extends BaseFragment {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.viewpager1)
    ViewPager viewpager;
    @BindView(R.id.toAddCircle)
    ImageView toAddCircle;

    //productType数据集
    List<ModelListViewMainNav> dataProductType;
    //ViewPager数据集
    List<Fragment> list = new ArrayList<>();

    AdapterProductType adapterProductType;
    FragmentPagerAdapterIndex fragmentPagerAdapterIndex;

    @Override
    protected View initContentView() {
        // Inflated with no parent, so the inflater does not apply the layout parameters of the
        // root of fragment_info.
        return inflater.inflate(R.layout.fragment_info, null);
    }


    @Override
    protected void initData() {

        toAddCircle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(), CircleAddActivity.class));
            }
        });

        //productType Data
        dataProductType = new ArrayList<>();
        ModelListViewMainNav modelListViewMainNav1 = new ModelListViewMainNav();
        modelListViewMainNav1.categoryName = "推荐";
        dataProductType.add(modelListViewMainNav1);

        ModelListViewMainNav modelListViewMainNav2 = new ModelListViewMainNav();
        modelListViewMainNav2.categoryName = "关注";
        dataProductType.add(modelListViewMainNav2);

        adapterProductType = new AdapterProductType(activity, dataProductType);
        recyclerview.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        recyclerview.setAdapter(adapterProductType);
        // The listener only moves the pager; the tab highlight is then updated by onPageSelected
        // below.
        adapterProductType.onItemClickListener = new AdapterProductType.OnItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                viewpager.setCurrentItem(position);
            }
        };

        //viewPager Data

        for (int i = 0; i < dataProductType.size(); i++) {
            // Pages are made by position: index 0 gets the recommend list and index 1 the followed
            // list. Any further category would get no page, which would leave tabs and pages out
            // of step.
            if (i == 0) {
                CircleListRecommendFragment.newInstance("");

                CircleListRecommendFragment fragment1 = new CircleListRecommendFragment();
                list.add(fragment1);

            } else if (i == 1) {
                CircleConcernListFragment fragment2 = CircleConcernListFragment.newInstance(null);
                list.add(fragment2);
            }
        }

        // The pages are nested in this fragment, so its child manager keeps them.
        fragmentPagerAdapterIndex = new FragmentPagerAdapterIndex(getChildFragmentManager(), list);
        viewpager.setAdapter(fragmentPagerAdapterIndex);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the tab strip in step with swipes; for example, swiping to page 1
                // highlights the second tab and scrolls to it.
                adapterProductType.setIndexSelected(position);
                recyclerview.smoothScrollToPosition(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    @Override
    protected void initOpration() {

    }
}
