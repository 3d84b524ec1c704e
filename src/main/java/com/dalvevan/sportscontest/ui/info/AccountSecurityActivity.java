/*
 * Account and security screen with three fixed rows, each an icon and a name. initView creates an
 * empty list and attaches it to AdapterListView. initData then appends the rows to that same list
 * and notifies the adapter, so initView must run first.
 */
package com.dalvevan.sportscontest.ui.info;

import android.widget.ListView;

import butterknife.BindView;

import com.dalvevan.sportscontest.R;
import com.dalvevan.sportscontest.base.BaseActivity;
import com.dalvevan.sportscontest.model.modellistview.ModelListViewAccountSecurity;
import com.dalvevan.sportscontest.widget.listview.AdapterListView;
import com.dalvevan.sportscontest.widget.listview.ModelListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 账号与安全：固定的几行，图标加名称
 */
public class AccountSecurityActivity extends BaseActivity {

    @BindView(R.id.listview)
    ListView listview;
    AdapterListView adapterListView;
    /**
     * Shared by reference with the adapter; rows are added to this list rather than handed over
     * anew.
     */
    List<ModelListView> list;
    /**
     * Reused as a scratch variable: each row gets a fresh instance, so the three list entries stay
     * distinct objects.
     */
    ModelListViewAccountSecurity modelListViewAccountSecurity;

    @Override
    protected int getContentId() {
        return R.layout.activity_account_security;
    }

    @Override
    protected String getHeadTitle() {
        return "账号与安全";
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
        list = new ArrayList<>();
        adapterListView = new AdapterListView(activity, list);
        listview.setAdapter(adapterListView);
    }

    /**
     * 初始化数据，后更新adapter数据
     */
    @Override
    protected void initData() {
        modelListViewAccountSecurity = new ModelListViewAccountSecurity();
        modelListViewAccountSecurity.image = R.mipmap.account_phone;
        modelListViewAccountSecurity.name = "手机号";
        list.add(modelListViewAccountSecurity);
        modelListViewAccountSecurity = new ModelListViewAccountSecurity();
        modelListViewAccountSecurity.image = R.mipmap.account_wechat;
        modelListViewAccountSecurity.name = "微信";
        list.add(modelListViewAccountSecurity);
        modelListViewAccountSecurity = new ModelListViewAccountSecurity();
        modelListViewAccountSecurity.image = R.mipmap.account_password;
        modelListViewAccountSecurity.name = "登录密码";
        list.add(modelListViewAccountSecurity);

        // Tells the list that the backing data changed after the adapter was attached.
        adapterListView.notifyDataSetChanged();
    }

    @Override
    protected void initOperat() {

    }
}
