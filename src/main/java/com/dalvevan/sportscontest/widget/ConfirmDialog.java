/*
 * Dialog fragment showing a title with cancel and confirm buttons. newInstance packs the title and
 * an OnAction callback into the arguments, onCreateView binds the views through ButterKnife and
 * then initData reads those arguments back, and onStart sizes the window and schedules a
 * six-second auto-dismiss that onStop withdraws. Cancel and confirm each call the matching
 * callback, if one was supplied, before dismissing.
 */
package com.dalvevan.sportscontest.widget;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalvevan.sportscontest.R;

import java.io.Serializable;

/**
 * 内置button【取消】与【确定】
 */

public class ConfirmDialog extends DialogFragment {
    @BindView(R.id.textview_title)
    TextView textview_title;
    @BindView(R.id.textview_cancel)
    TextView textview_cancel;
    @BindView(R.id.textview_confirm)
    TextView textview_confirm;

    /**
     * Host activity captured in onAttach; null until the fragment is attached.
     */
    public Activity activity;
    /**
     * The handler is created with the fragment and bound to that thread's looper. dismissLater is
     * one shared Runnable, so removeCallbacks in onStop can find the exact instance that was
     * posted.
     */
    private final Handler mHandler = new Handler();
    private final Runnable dismissLater = new Runnable() {
        @Override
        public void run() {
            ConfirmDialog.this.dismiss();
        }
    };
    /**
     * Restored from the arguments in initData; it stays null when no arguments were set, which is
     * why the click branches check it.
     */
    OnAction onAction;
    //创建Dialog
    public static ConfirmDialog newInstance(String title, OnAction onAction) {
        // Arguments go in a Bundle rather than fields so the framework can rebuild the fragment
        // with the same title and callback, which is also why OnAction must be Serializable.
        ConfirmDialog dialogFragment = new ConfirmDialog();
        Bundle bundle = new Bundle();
        bundle.putString("TITLE", title);
        bundle.putSerializable("Object", onAction);
        dialogFragment.setArguments(bundle);
        return dialogFragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_fragment_confirm, container);
        // Binding must come before initData, because initData writes to textview_title, which is
        // null until ButterKnife fills it.
        ButterKnife.bind(this, view);
        initData();
        return view;
    }

    /**
     * Dialog宽高赋值属性
     */
    @Override
    public void onStart() {
        super.onStart();
        // 这里宽高的MATCH_PARENT数据
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Tapping outside closes the dialog without calling either OnAction method.
        getDialog().setCanceledOnTouchOutside(true);
        // The dialog closes itself 6000 ms after each onStart unless it stops first (onStop takes
        // the pending close back), and neither callback runs in that case.
        if (mHandler != null) {
            // 6秒后自动关闭
            mHandler.postDelayed(dismissLater, 6000);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        mHandler.removeCallbacks(dismissLater);
    }

    /**
     * view的一些监听事件以及相应的处理
     */
    @OnClick({R.id.textview_title, R.id.textview_cancel, R.id.textview_confirm})
    public void onClick(View v) {
        // The title view is bound to this handler too but matches no case, so tapping it does
        // nothing.
        switch (v.getId()) {
            case R.id.textview_cancel:
                if (onAction != null) onAction.onCancel();
                dismiss();
                break;
            case R.id.textview_confirm:
                if (onAction != null) onAction.onConfirm();
                dismiss();
                break;
        }
    }

    /**
     * Dialog数据初始化
     */
    private void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // A missing title falls back to an empty string, and whatever was stored under
            // "Object" is expected to be an OnAction.
            String title = bundle.getString("TITLE", "");
            onAction = (OnAction) bundle.getSerializable("Object");
            textview_title.setText(title);
        }
    }

    /**
     * Serializable so an instance can be stored in the arguments Bundle by newInstance.
     */
    public interface OnAction extends Serializable{
        void onConfirm();
        void onCancel();
    }

}
