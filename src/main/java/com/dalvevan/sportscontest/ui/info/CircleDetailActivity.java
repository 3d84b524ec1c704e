/*
 * Shows ten placeholder rows from ModelListViewCircle in an XListView with pull-to-refresh and
 * pull-to-load enabled. Neither gesture loads any data. The header title and action are null, and
 * the back, action and operation hooks do nothing.
 */
package com.dalvevan.sportscontest.ui.info;

import butterknife.BindView;

import com.dalvevan.sportscontest.R;
import com.dalvevan.sportscontest.base.BaseActivity;
import com.dalvevan.sportscontest.model.modellistview.ModelListViewCircle;
import com.dalvevan.sportscontest.widget.XListView;
import com.dalvevan.sportscontest.widget.listview.AdapterListView;
import com.dalvevan.sportscontest.widget.listview.ModelListView;

import java.util.ArrayList;
import java.util.List;

public class CircleDetailActivity extends BaseActivity {

    @BindView(R.id.listview)
    XListView listview;

    List<ModelListView> list;
    AdapterListView adapterListView;
    ModelListView modelListView;

    @Override
    protected String getHeadTitle() {
        return null;
    }

    @Override
    protected String getHeadAction() {
        return null;
    }

    @Override
    protected void onBack() {

    }

    @Override
    protected void onAction() {

    }

    @Override
    protected void initOperat() {

    }

    @Override
    protected int getContentId() {
        return R.layout.activity_circle_detail;
    }

    @Override
    protected void initData() {
        list=new ArrayList<>();
        // Each initData call builds a new list of ten rows and a new adapter for the list view.
        for (int i=0;i<10;i++){
            modelListView=new ModelListViewCircle();
            list.add(modelListView);
        }

        adapterListView=new AdapterListView(activity,list);
        listview.setAdapter(adapterListView);
    }

    @Override
    protected void initView() {
        listview.setPullLoadEnable(true);
        listview.setPullRefreshEnable(true);

        listview.setXListViewListener(new XListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                // Refresh ends at once and leaves the ten rows as they are.
                listview.stopRefresh();
            }

            @Override
            public void onLoadMore() {
                // The footer is put straight into its loading state and no data is loaded.
                listview.mFooterView.setState(XListView.STATE_LOADING);
            }

            @Override
            public void onLoad() {
                // Does the same as onLoadMore: it puts the footer in its loading state and
                // requests nothing.
                listview.mFooterView.setState(XListView.STATE_LOADING);
            }
        });

    }
}
