/*
 * Shows the privacy settings screen as a ListView of six fixed ModelListViewSetMessage rows.
 * initView creates an empty list and binds an AdapterListView over it to the ListView. initData
 * then appends the six rows and asks the adapter to refresh. initView must run first, since
 * initData adds rows to the list that initView creates.
 */
package com.dalvevan.sportscontest.ui.info;

import android.widget.ListView;

import butterknife.BindView;

import com.dalvevan.sportscontest.R;
import com.dalvevan.sportscontest.base.BaseActivity;
import com.dalvevan.sportscontest.model.modellistview.ModelListViewSetMessage;
import com.dalvevan.sportscontest.widget.listview.AdapterListView;
import com.dalvevan.sportscontest.widget.listview.ModelListView;

import java.util.ArrayList;
import java.util.List;

public class SetConcealActivity extends BaseActivity {
    @BindView(R.id.listview)
    ListView listview;
    AdapterListView adapterListView;
    List<ModelListView> list;
    /**
     * Reused as a scratch holder while the rows are built; after initData it refers to the last
     * row.
     */
    ModelListViewSetMessage modelListViewSetMessage;

    @Override
    protected int getContentId() {
        return R.layout.activity_set_conceal;
    }

    @Override
    protected String getHeadTitle() {
        // Title reads "Privacy settings".
        return "隐私设置";
    }

    @Override
    protected String getHeadAction() {
        return null;
    }

    @Override
    protected void onAction() {

    }

    @Override
    protected void onBack() {

    }

    /**
     * 初始化视图，初始化adapter
     */
    @Override
    protected void initView() {
        // The list is created here rather than in initData because initData appends to it; calling
        // initData first would fail on a null list.
        list = new ArrayList<>();
        adapterListView = new AdapterListView(activity, list);
        listview.setAdapter(adapterListView);
    }

    /**
     * 初始化数据，后更新adapter数据
     */
    @Override
    protected void initData() {
        modelListViewSetMessage = new ModelListViewSetMessage();
        // Only name is set on each row; every other field keeps its default value.
        modelListViewSetMessage.name = "所在地展示";
        list.add(modelListViewSetMessage);
        modelListViewSetMessage = new ModelListViewSetMessage();
        modelListViewSetMessage.name = "允许他们查看我的资料";
        list.add(modelListViewSetMessage);
        modelListViewSetMessage = new ModelListViewSetMessage();
        modelListViewSetMessage.name = "允许查看我的状态";
        list.add(modelListViewSetMessage);
        modelListViewSetMessage = new ModelListViewSetMessage();
        modelListViewSetMessage.name = "允许展示我参与的地区排名";
        list.add(modelListViewSetMessage);
        modelListViewSetMessage = new ModelListViewSetMessage();
        modelListViewSetMessage.name = "允许他人查看我的运动记录";
        list.add(modelListViewSetMessage);
        modelListViewSetMessage = new ModelListViewSetMessage();
        modelListViewSetMessage.name = "允许他人查看我的运动地图";
        list.add(modelListViewSetMessage);


        // The rows were added after setAdapter, so the ListView is told to reload them.
        adapterListView.notifyDataSetChanged();
    }

    @Override
    protected void initOperat() {

    }
}
