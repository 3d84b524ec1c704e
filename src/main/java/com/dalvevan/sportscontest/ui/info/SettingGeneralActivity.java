/*
 * Shows the general settings screen as a single list of five rows. The rows live in list, which
 * the adapter built in initView reads from. initData appends one ModelListViewSetHelp row, which
 * carries both a name and a content value, then four ModelListViewSetMessage rows that set only a
 * name, and tells the adapter to redraw. initData relies on initView having run first, because it
 * calls notifyDataSetChanged on adapterListView.
 */
package com.dalvevan.sportscontest.ui.info;

import android.widget.ListView;

import butterknife.BindView;

import com.dalvevan.sportscontest.R;
import com.dalvevan.sportscontest.base.BaseActivity;
import com.dalvevan.sportscontest.model.modellistview.ModelListViewSetHelp;
import com.dalvevan.sportscontest.model.modellistview.ModelListViewSetMessage;
import com.dalvevan.sportscontest.widget.listview.AdapterListView;
import com.dalvevan.sportscontest.widget.listview.ModelListView;

import java.util.ArrayList;
import java.util.List;

public class SettingGeneralActivity extends BaseActivity {
    @BindView(R.id.listview)
    ListView listview;

    AdapterListView adapterListView;
    /**
     * Handed to the adapter by reference in initView, so rows added here later appear once
     * notifyDataSetChanged is called.
     */
    List<ModelListView> list = new ArrayList<>();
    /**
     * Reused as a scratch variable for each message row; after initData it points at the last row
     * added.
     */
    ModelListViewSetMessage modelListViewSetMessage;

    @Override
    protected int getContentId() {
        return R.layout.activity_setting_general;
    }

    @Override
    protected String getHeadTitle() {
        return "通用设置";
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
    protected void initView() {
        adapterListView = new AdapterListView(activity,list);
        listview.setAdapter(adapterListView);
    }

    @Override
    protected void initData() {
        ModelListViewSetHelp modelListViewSetHelp = new ModelListViewSetHelp();
        modelListViewSetHelp.name = "自动下载更新包";
        modelListViewSetHelp.content = "从不";
        list.add(modelListViewSetHelp);

        modelListViewSetMessage = new ModelListViewSetMessage();
        modelListViewSetMessage.name = "非WIFI网络下自动播放视频";
        list.add(modelListViewSetMessage);

        modelListViewSetMessage = new ModelListViewSetMessage();
        modelListViewSetMessage.name = "非WIFI网络下查看视频和图片";
        list.add(modelListViewSetMessage);

        modelListViewSetMessage = new ModelListViewSetMessage();
        modelListViewSetMessage.name = "运动结束后自动上传运动数据";
        list.add(modelListViewSetMessage);

        modelListViewSetMessage = new ModelListViewSetMessage();
        modelListViewSetMessage.name = "同步最近运动数据";
        list.add(modelListViewSetMessage);

        // One refresh after all five rows are added, rather than one per row.
        adapterListView.notifyDataSetChanged();
    }

    @Override
    protected void initOperat() {

    }

}
