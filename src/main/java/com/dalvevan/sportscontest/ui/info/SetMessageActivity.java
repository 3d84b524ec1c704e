/*
 * Shows the message settings screen as a ListView of five fixed ModelListViewSetMessage rows:
 * comments, likes, messages, system notices and suggested content. initView creates an empty list
 * and binds an AdapterListView over it. initData then appends the rows and asks the adapter to
 * refresh, so initView must run first.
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

public class SetMessageActivity extends BaseActivity {

    @BindView(R.id.listview)
    ListView listview;
    AdapterListView adapterListView;
    List<ModelListView> list;
    /**
     * Scratch holder reused for each row; after initData it refers to the last row added.
     */
    ModelListViewSetMessage modelListViewSetMessage;

    @Override
    protected int getContentId() {
        return R.layout.activity_set_message;
    }

    @Override
    protected String getHeadTitle() {
        return "消息设置";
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
        // Created here because initData adds to this list; a null list would fail if initData ran
        // first.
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
        modelListViewSetMessage.name = "评论";
        list.add(modelListViewSetMessage);
        modelListViewSetMessage = new ModelListViewSetMessage();
        modelListViewSetMessage.name = "点赞";
        list.add(modelListViewSetMessage);
        modelListViewSetMessage = new ModelListViewSetMessage();
        modelListViewSetMessage.name = "消息";
        list.add(modelListViewSetMessage);
        modelListViewSetMessage = new ModelListViewSetMessage();
        modelListViewSetMessage.name = "系统通知";
        list.add(modelListViewSetMessage);
        modelListViewSetMessage = new ModelListViewSetMessage();
        modelListViewSetMessage.name = "推送我可能感兴趣的内容";
        list.add(modelListViewSetMessage);

        // The rows came after setAdapter, so the ListView must be told to reload.
        adapterListView.notifyDataSetChanged();
    }

    @Override
    protected void initOperat() {

    }
}
