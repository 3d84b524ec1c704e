/*
 * Splits a list of grid items into pages and shows them as swipeable GridView fragments. setData
 * groups the items into ModelWrapper pages of size items each, builds one GridPagerFragment per
 * page, installs them in the ViewPager and adds a numbered label per page. setActivity must be
 * called before setData, because the fragment manager comes from that activity. A grid click hides
 * the main layout and shows the alter layout, and a click on the vote text view switches back.
 */
package com.dalvevan.sportscontest.widget.gridpager;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalvevan.sportscontest.R;
import com.dalvevan.sportscontest.adapter.AdapterFragmentPager;
import com.dalvevan.sportscontest.model.modelrecyclerview.OnGridClickListener;

import java.util.ArrayList;
import java.util.List;

//多页可滑动 gridview布局
public class LinearGridPager extends LinearLayout {
    @BindView(R.id.linearlayout_alter)
    LinearLayout linearlayout_alter;
    @BindView(R.id.gridpager_vote_textview)
    TextView gridpager_vote_textview;
    @BindView(R.id.linearlayout_main)
    LinearLayout linearlayout_main;
    @BindView(R.id.gridpager_viewpager)
    ViewPager viewpager;
    @BindView(R.id.linearlayout)
    LinearLayout linearlayout;


    AdapterFragmentPager adapterFragmentPager;


    private ImageView[] imageViews;// 保存圆点
    private ImageView imageView;// 新建圆点


    //activity必须为AppCompatActivity对象
    private AppCompatActivity activity;
    private Context context;
    private LayoutInflater layoutInflater;
    /**
     * Items per page, 6 by default; setSize must come before setData to take effect. It must be
     * above zero, since the grouping takes i % size.
     */
    private int size = 6;//一页显示的个数
    List<ModelGrid> data = new ArrayList<>();
    List<ModelWrapper> dataWrapper = new ArrayList<>();
    List<Fragment> list = new ArrayList<>();//加入viewpager的数据
    ModelWrapper modelWrapper;

    /**
     * setData attaches this listener to every item, so any item raising onGridClick swaps the main
     * layout for the alter layout.
     */
    OnGridClickListener onGridClickListener = new OnGridClickListener() {
        @Override
        public void onGridClick(ModelGrid modelGrid) {
            linearlayout_alter.setVisibility(VISIBLE);
            linearlayout_main.setVisibility(GONE);
        }
    };

    public LinearGridPager(Context context) {
        super(context);
        init(context);
    }

    public LinearGridPager(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public LinearGridPager(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Replacing the height spec with AT_MOST and a huge size lets the layout grow to its full
        // content height, for example inside a scrolling parent. The shift by two keeps the size
        // within the bits a MeasureSpec leaves for the size next to the mode.
        int heightMeasureSpecNew = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, heightMeasureSpecNew);

    }

    private void init(Context context) {
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
        // The layout is inflated without a root and then added, so ButterKnife can bind its child
        // views only after addView.
        addView(layoutInflater.inflate(R.layout.layout_grid_pager, null));
        ButterKnife.bind(this);
        setOrientation(LinearLayout.VERTICAL);
    }

    public void setActivity(AppCompatActivity activity) {
        this.activity = activity;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setData(List<ModelGrid> data) {
        this.data = data;
        // A new call replaces the pages and labels of the last one; its page fragments leave the
        // fragment manager, or the new adapter would find and show them again.
        dataWrapper.clear();
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        for (Fragment fragment : list) transaction.remove(fragment);
        transaction.commitNowAllowingStateLoss();
        list.clear();
        linearlayout.removeAllViews();
        //获得集合数据分组
        if (data != null) {
            // A new page starts at every index divisible by size, and the finished page is pushed
            // before the new one is made. With 14 items and size 6, pages start at 0, 6 and 12 and
            // hold 6, 6 and 2 items. A null or empty list yields no pages.
            for (int i = 0; i < data.size(); i++) {
                if (i % size == 0) {
                    if (modelWrapper != null) {
                        dataWrapper.add(modelWrapper);
                    }
                    modelWrapper = new ModelWrapper();
                }
                data.get(i).onGridClickListener = onGridClickListener;
                modelWrapper.list.add(data.get(i));
            }
            // The last page is never closed by the loop, so it is pushed here.
            if (modelWrapper != null) {
                dataWrapper.add(modelWrapper);
            }
            // modelWrapper is reset so a later call starts a new page.
            modelWrapper = null;
        }
        for (int i = 0; i < dataWrapper.size(); i++) {
            // Each page is passed to its fragment through the arguments bundle, so the fragment
            // reads its items in initData.
            GridPagerFragment gridPagerFragment = new GridPagerFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable(ConstantsGrid.data, dataWrapper.get(i));
            gridPagerFragment.setArguments(bundle);
            list.add(gridPagerFragment);
        }
        // A fresh adapter is created on every call, matching the rebuilt fragment list.
        adapterFragmentPager = new AdapterFragmentPager(activity.getSupportFragmentManager(), list);
        viewpager.setAdapter(adapterFragmentPager);

        // One label is added per page, numbered from 1, giving page numbers only; nothing here
        // links a label to the ViewPager position.
        for (int i = 0; i <list.size() ; i++) {
            TextView textView = new TextView(activity);
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.leftMargin = 5;
            params.topMargin = 5;
            params.rightMargin = 5;
            params.bottomMargin = 5;
            textView.setLayoutParams(params);
            textView.setPadding(20, 10, 20, 10);
            textView.setBackground(activity.getResources().getDrawable(R.drawable.dot_normal_white));
            textView.setTextSize(10);
            textView.setTextColor(Color.BLACK);
            textView.setText((i+1)+"");
            linearlayout.addView(textView);
        }


    }

    /**
     * Binding routes only the vote text view here, so this click restores the main layout hidden
     * by a grid click.
     */
    @OnClick(R.id.gridpager_vote_textview)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.gridpager_vote_textview:
                linearlayout_alter.setVisibility(GONE);
                linearlayout_main.setVisibility(VISIBLE);
                break;
        }
    }
}
