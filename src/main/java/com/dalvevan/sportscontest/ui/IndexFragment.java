/*
 * A home tab with a horizontal category strip above a ViewPager that holds one MainFragment per
 * news category. initData asks ApiServices for the category list. On success the strip adapter and
 * the pager pages are built from DataManager's category data, in the same order. So position i in
 * the strip and page i in the pager are the same category. A strip tap moves the pager. A page
 * change, whether by tap or swipe, updates the strip's highlight and scrolls the strip to it.
 */
package com.dalvevan.sportscontest.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.dalvevan.sportscontest.R;
import com.dalvevan.sportscontest.adapter.AdapterProductType;
import com.dalvevan.sportscontest.adapter.FragmentPagerAdapterIndex;
import com.dalvevan.sportscontest.adapter.ModelListViewMainNav;
import com.dalvevan.sportscontest.base.BaseFragment;
import com.dalvevan.sportscontest.http.ApiServices;
import com.dalvevan.sportscontest.http.DataManager;
import com.dalvevan.sportscontest.http.bean.NewsDetailBean;
import com.dalvevan.sportscontest.ui.main.MainFragment;

import java.util.ArrayList;
import java.util.List;

public class IndexFragment extends BaseFragment {
    private static final String ARG_PARAM = "param";
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    private String mParam;
    /**
     * 保存标题信息
     */
    String strTitle = "";
    FragmentPagerAdapterIndex fragmentPagerAdapterIndex;
    AdapterProductType adapterProductType;
    /**
     * Pages are appended, so the list grows each time the success callback runs.
     */
    List<Fragment> list = new ArrayList<>();
    /**
     * Built fresh on every successful load from DataManager's category data.
     */
    List<ModelListViewMainNav> newsClass;
    private List<NewsDetailBean.DataBean> mNewsDetailList;

    public IndexFragment() {
        // Required empty public constructor
    }


    public static IndexFragment newInstance(String param1) {
        IndexFragment fragment = new IndexFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM, param1);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Does nothing while viewpager is still null, so calls made before the view is bound are
     * dropped.
     */
    public void setPosition(int position) {
        if (viewpager != null) {
            viewpager.setCurrentItem(position);
        }
    }

    @Override
    protected View initContentView() {
        // Inflated with no parent, so the layout's root layout params are not applied from a
        // container.
        return inflater.inflate(R.layout.fragment_index, null);
    }

    @Override
    protected void initOpration() {

    }

    @Override
    protected void initData() {
        strTitle = getResources().getString(R.string.main);
        getData();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 获取新闻标题分类列表
     */
    private void getData() {
        ApiServices.getNewsClass(new ApiServices.onNetListener() {
            @Override
            public void onSuccess(@Nullable Object result) {
                Log.e("网络请求","成功"+DataManager.getNewsClass());
                newsClass = new ArrayList<>();
                // Categories are read from DataManager.getNewsClass() rather than from result;
                // each entry keeps only its id and name.
                for (int i = 0; i < DataManager.getNewsClass().getData().size(); i++) {
                    ModelListViewMainNav nav = new ModelListViewMainNav();
                    nav.categoryId = DataManager.getNewsClass().getData().get(i).getCategoryId();
                    nav.categoryName = DataManager.getNewsClass().getData().get(i).getCategoryName();
                    newsClass.add(nav);
                }

                adapterProductType = new AdapterProductType(activity, newsClass);
                recyclerview.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
                recyclerview.setAdapter(adapterProductType);
                // A tap at position p selects pager page p; the page listener below then moves the
                // highlight.
                adapterProductType.onItemClickListener = new AdapterProductType.OnItemClickListener() {
                    @Override
                    public void onClick(View v, int position) {
                        viewpager.setCurrentItem(position);
                    }
                };
                for (int i = 0; i < newsClass.size(); i++) {
                    MainFragment mainFragment = new MainFragment();
                    // Each page gets its position and category id as fields before it is handed to
                    // the adapter.
                    mainFragment.index = i;
                    mainFragment.categoryId = newsClass.get(i).categoryId;
                    list.add(mainFragment);
                }
                // Child fragment manager, because the pages live inside this fragment rather than
                // directly in the activity.
                fragmentPagerAdapterIndex = new FragmentPagerAdapterIndex(getChildFragmentManager(), list);
                viewpager.setAdapter(fragmentPagerAdapterIndex);
                viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageSelected(int position) {
                        // Keeps the strip in step with swipes as well as taps, e.g. swiping to
                        // page 3 highlights and scrolls to category 3.
                        adapterProductType.setIndexSelected(position);
                        recyclerview.smoothScrollToPosition(position);
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }

                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }
                });
            }

            @Override
            public void onFailed(String msg) {
                // On failure nothing is built, so the strip and pager stay empty.
                Log.e("网络请求","失败"+msg);
            }
        });
    }
}
