/*
 * A base class for data-binding activities. onCreate binds the layout id from getContentView and
 * stores the binding in mBinding. It then calls initData and initView, in that order. Subclasses
 * can use mBinding and mContext inside both hooks, because those fields are set first.
 */
package com.dalvevan.sportscontest.ui;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * 数据绑定页面的基类: the layout from getContentView is bound into mBinding, then initData and
 * initView run.
 */
public abstract class BaseActivity<T extends ViewDataBinding> extends AppCompatActivity {
    protected T mBinding;
    protected Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // DataBindingUtil.setContentView both inflates and attaches the layout. getContentView
        // must therefore return a data-binding layout id.
        mBinding = DataBindingUtil.setContentView(this, getContentView());
        // initData runs before initView, so initView can rely on anything initData prepared
        // synchronously.
        initData();
        initView();
    }

    protected abstract int getContentView();

    protected abstract void initView();

    protected abstract void initData();
}
