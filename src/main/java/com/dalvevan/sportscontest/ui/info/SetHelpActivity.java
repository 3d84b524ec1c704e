/*
 * Shows the main settings menu as a ListView of eleven fixed ModelListViewSetHelp rows, and opens
 * another screen when certain rows are tapped. initView creates the empty list, binds an
 * AdapterListView over it, and installs the click handler. initData then appends the rows in the
 * order that handler's positions expect, so initView must run first and the row order must not
 * change without updating the switch. Two rows also carry fixed text in content beside their name.
 */
package com.dalvevan.sportscontest.ui.info;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import com.dalvevan.sportscontest.R;
import com.dalvevan.sportscontest.base.BaseActivity;
import com.dalvevan.sportscontest.model.modellistview.ModelListViewSetHelp;
import com.dalvevan.sportscontest.widget.listview.AdapterListView;
import com.dalvevan.sportscontest.widget.listview.ModelListView;

import java.util.ArrayList;
import java.util.List;

public class SetHelpActivity extends BaseActivity {

    @BindView(R.id.listview)
    ListView listview;
    AdapterListView adapterListView;
    List<ModelListView> list;
    /**
     * Reused as a scratch holder while the rows are built; after initData it refers to the last
     * row.
     */
    ModelListViewSetHelp modelListViewSetHelp;

    @Override
    protected int getContentId() {
        return R.layout.activity_set_help;
    }

    @Override
    protected String getHeadTitle() {
        return "设置";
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
     * 初始化视图，初始化adapter，后监听事件
     */
    @Override
    protected void initView() {
        // The list is created here because initData appends to it; running initData first would
        // fail on a null list.
        list = new ArrayList<>();
        adapterListView = new AdapterListView(activity, list);
        listview.setAdapter(adapterListView);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // Starts as null so that positions without a case open nothing.
                Intent intent = null;
                // Positions match the order rows are added in initData. Positions 0 to 5 are the
                // first six rows, and 10 is the eleventh row, account cancellation. Positions 6 to
                // 9 (clear cache, about, check update, version) have no case. For example, tapping
                // index 7 leaves intent null, so no activity starts.
                switch (position) {
                    case 0:
                        intent = new Intent(activity, InfoEditActivity.class);
                        break;
                    case 1:
                        intent = new Intent(activity, AccountSecurityActivity.class);
                        break;
                    case 2:
                        intent = new Intent(activity, SetMessageActivity.class);
                        break;
                    case 3:
                        intent = new Intent(activity, SetConcealActivity.class);
                        break;
                    case 4:
                        intent = new Intent(activity, SettingGeneralActivity.class);
                        break;
                    case 5:
                        intent = new Intent(activity, HelpFeedbackActivity.class);
                        break;
                    case 10:
                        intent = new Intent(activity, AccountUnRegisterActivity.class);
                        break;
                }

                // Skips rows whose position has no matching case.
                if (intent!=null){
                    activity.startActivity(intent);
                }
            }
        });
    }

    /**
     * 初始化数据，后更新adapter数据
     */
    @Override
    protected void initData() {
        modelListViewSetHelp = new ModelListViewSetHelp();
        modelListViewSetHelp.name = "编辑资料";
        list.add(modelListViewSetHelp);
        modelListViewSetHelp = new ModelListViewSetHelp();
        modelListViewSetHelp.name = "账号与安全";
        list.add(modelListViewSetHelp);
        modelListViewSetHelp = new ModelListViewSetHelp();
        modelListViewSetHelp.name = "消息设置";
        list.add(modelListViewSetHelp);
        modelListViewSetHelp = new ModelListViewSetHelp();
        modelListViewSetHelp.name = "隐私设置";
        list.add(modelListViewSetHelp);
        modelListViewSetHelp = new ModelListViewSetHelp();
        modelListViewSetHelp.name = "通用设置";
        list.add(modelListViewSetHelp);
        modelListViewSetHelp = new ModelListViewSetHelp();
        modelListViewSetHelp.name = "意见反馈";
        list.add(modelListViewSetHelp);
        modelListViewSetHelp = new ModelListViewSetHelp();
        modelListViewSetHelp.name = "清除缓存";
        // content holds extra text shown on the row; this value is a fixed literal, not a measured
        // cache size.
        modelListViewSetHelp.content = "123M";
        list.add(modelListViewSetHelp);
        modelListViewSetHelp = new ModelListViewSetHelp();
        modelListViewSetHelp.name = "关于APP";
        list.add(modelListViewSetHelp);
        modelListViewSetHelp = new ModelListViewSetHelp();
        modelListViewSetHelp.name = "检查更新";
        list.add(modelListViewSetHelp);
        modelListViewSetHelp = new ModelListViewSetHelp();
        modelListViewSetHelp.name = "版本号";
        modelListViewSetHelp.content = "1.0.1";
        list.add(modelListViewSetHelp);
        // The eleventh row sits at index 10, which is the position that case 10 in the click
        // handler opens.
        modelListViewSetHelp = new ModelListViewSetHelp();
        modelListViewSetHelp.name = "注销账户";
        list.add(modelListViewSetHelp);


        // The rows were added after setAdapter, so the ListView is told to reload them.
        adapterListView.notifyDataSetChanged();
    }

    @Override
    protected void initOperat() {

    }
}
