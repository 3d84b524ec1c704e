/*
 * Fragment base that builds its view through subclass hooks. onCreate caches the host activity and
 * its application context. onCreateView stores the inflater, asks initContentView for the view and
 * binds it with ButterKnife, then calls initData and initOpration before returning the view.
 */
package com.dalvevan.sportscontest.base;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.ButterKnife;

/**
 *      fragment基类
 */

public abstract class BaseFragment extends Fragment {
    protected Context context;
    private View contentView;
    protected FragmentActivity activity;
    public LayoutInflater inflater;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.activity =getActivity();
        // getActivity is dereferenced at once, so the fragment must already be attached when
        // onCreate runs.
        this.context = getActivity().getApplicationContext();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Stored before initContentView is called, so subclasses can inflate their layout through
        // this field.
        this.inflater = inflater;
        contentView = initContentView();
        ButterKnife.bind(this, contentView);
        initData();
        initOpration();
        return contentView;
    }

    protected abstract View initContentView();

    protected abstract void initData();

    protected abstract void initOpration();

    /**
     *  弹出提示信息
     */
    public void alert(String msg){
        Toast.makeText(context,msg,Toast.LENGTH_SHORT).show();
    }

    public void alert(int resId){
        Toast.makeText(context,resId,Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
