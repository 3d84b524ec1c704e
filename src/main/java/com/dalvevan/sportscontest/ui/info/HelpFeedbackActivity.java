/*
 * Shows a fixed help and feedback menu of six topic rows in a ListView. initView creates the
 * shared list and gives it to an AdapterListView on the bound ListView; initData then fills that
 * same list and notifies the adapter, so initView has to run before initData or both fields are
 * still null. The other hooks are empty, and the header title and action are null.
 */
package com.dalvevan.sportscontest.ui.info;

import android.widget.ListView;

import butterknife.BindView;

import com.dalvevan.sportscontest.R;
import com.dalvevan.sportscontest.base.BaseActivity;
import com.dalvevan.sportscontest.model.modellistview.ModelListViewSetHelp;
import com.dalvevan.sportscontest.widget.listview.AdapterListView;
import com.dalvevan.sportscontest.widget.listview.ModelListView;

import java.util.ArrayList;
import java.util.List;

public class HelpFeedbackActivity extends BaseActivity {
    @BindView(R.id.listview)
    ListView listview;
    AdapterListView adapterListView;
    List<ModelListView> list;
    ModelListViewSetHelp modelListViewSetHelp;

    @Override
    protected void initView() {
        // The adapter keeps this list instance, so rows added to it later appear once the adapter
        // is notified.
        list = new ArrayList<>();
        adapterListView = new AdapterListView(activity, list);
        listview.setAdapter(adapterListView);
    }

    @Override
    protected void initData() {
        // One variable is reused, but each row gets its own new ModelListViewSetHelp with only its
        // name set; rows show in the order they are added.
        modelListViewSetHelp = new ModelListViewSetHelp();
        modelListViewSetHelp.name = "常见问题";
        list.add(modelListViewSetHelp);

        modelListViewSetHelp = new ModelListViewSetHelp();
        modelListViewSetHelp.name = "如何打开或关闭移动网络下视频自动播放";
        list.add(modelListViewSetHelp);

        modelListViewSetHelp = new ModelListViewSetHelp();
        modelListViewSetHelp.name = "如何开启或关闭通知消息";
        list.add(modelListViewSetHelp);

        modelListViewSetHelp = new ModelListViewSetHelp();
        modelListViewSetHelp.name = "账户绑定或解绑相关问题";
        list.add(modelListViewSetHelp);

        modelListViewSetHelp = new ModelListViewSetHelp();
        modelListViewSetHelp.name = "支付相关问题";
        list.add(modelListViewSetHelp);

        modelListViewSetHelp = new ModelListViewSetHelp();
        modelListViewSetHelp.name = "联系客服";
        list.add(modelListViewSetHelp);

        // A single notify after all six adds refreshes the ListView once.
        adapterListView.notifyDataSetChanged();
    }


    @Override
    protected void initOperat() {

    }

    @Override
    protected void onAction() {

    }

    @Override
    protected void onBack() {

    }

    @Override
    protected int getContentId() {
        return R.layout.activity_help_feedback;
    }

    @Override
    protected String getHeadTitle() {
        return null;
    }

    @Override
    protected String getHeadAction() {
        return null;
    }
}
