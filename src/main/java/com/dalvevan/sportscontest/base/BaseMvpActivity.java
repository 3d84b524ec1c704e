/*
 * Hosts each screen in a shared layout with a title bar and a body frame, and fixes portrait
 * orientation and status bar styling. onCreate finds the title bar views, resolves the context and
 * the application, and registers with EventBus if the subclass opts in. It then calls onLayout,
 * which is expected to add the page through setBody, followed by initView and initData. Title bar
 * helpers show or hide the title, the back button and the right-side controls. EventBus events are
 * delivered on the main thread and handed to overridable receive hooks.
 */
package com.dalvevan.sportscontest.base;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.annotation.ColorRes;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.dalvevan.sportscontest.R;
import com.dalvevan.sportscontest.config.ApplicationContext;
import com.dalvevan.sportscontest.event.Event;
import com.dalvevan.sportscontest.util.EventBusUtil;
import com.gyf.immersionbar.ImmersionBar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseMvpActivity extends AppCompatActivity {

    private TextView tv_title, tv_right;
    private ImageView iv_right;
    private ImageView iv_back;
    private RelativeLayout rl_actionBar;
    // 每个页面的body
    private FrameLayout fl_body;
    protected Context mContext;
    /**
     * Filled in onCreate by casting getApplication, so the app's Application class must be
     * ApplicationContext; otherwise a ClassCastException is thrown.
     */
    protected ApplicationContext application;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(R.color.main_color); //沉浸式状态栏
        // 设置竖屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // The base layout must be set before initBase, because its lookups return null without it.
        setContentView(R.layout.activity_base_layout);
        Log.e("BaseActivity", getClass().getSimpleName());
        initBase();
        // Filled only while still null, so a subclass that assigned mContext earlier keeps its own
        // value.
        if (mContext == null) {
            this.mContext = getContext();
        }
        if (application == null) {
            this.application = (ApplicationContext) this.getApplication();
        }
        // Registration happens only when isRegisterEventBus returns true and mContext is not yet
        // registered, which avoids registering the same object twice.
        if (isRegisterEventBus()) {
            if (!EventBus.getDefault().isRegistered(mContext)) {
                EventBusUtil.register(mContext);
            }
        }
        // onLayout is expected to call setBody; initView and initData then run after the body is
        // bound.
        onLayout();

        initView();
        initData();
    }

    /**
     * 引入activity layout
     */
    protected abstract void onLayout();

    /**
     * 填充逻辑
     */
    protected abstract void initView();

    /**
     * 操作
     */
    protected abstract void initData();

    /**
     * Must return non-null, because its result is the object registered with and unregistered from
     * EventBus.
     */
    protected abstract Context getContext();

    /**
     * 设置右图标及监听
     */
    protected void setRightImg(int image, final View.OnClickListener listener) {
        iv_right.setVisibility(View.VISIBLE);
        iv_right.setImageResource(image);
        iv_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
            }
        });

    }

    /**
     * 设置右按钮文字及监听
     */
    protected void setRightText(String text, final View.OnClickListener listener) {
        tv_right.setText(text);
        tv_right.setVisibility(View.VISIBLE);
        tv_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
            }
        });
    }

    /**
     * 设置标题
     */
    protected void setTitle(String title) {
        tv_title.setText(title);
        tv_title.setVisibility(View.VISIBLE);
    }

    protected void hideActionBar() {
        rl_actionBar.setVisibility(View.GONE);
    }

    protected void hideTitle() {
        tv_title.setVisibility(View.GONE);
    }

    /**
     * 设置返回按钮监听
     */
    protected void setFinished(View.OnClickListener listener) {
        // Replaces the default listener set in initBase, which only calls finish.
        iv_back.setOnClickListener(listener);
    }

    protected void hideBack() {
        iv_back.setVisibility(View.GONE);
    }


    /**
     * 初始化
     */

    private void initBase() {
        // Runs right after setContentView, so every title bar helper works only when called from
        // onLayout, initView, initData or later.
        iv_right = (ImageView) findViewById(R.id.iv_right);
        rl_actionBar = (RelativeLayout) findViewById(R.id.includ_title);
        iv_back = (ImageView) findViewById(R.id.iv_back);
        fl_body = (FrameLayout) findViewById(R.id.fl_ac_body);
        tv_right = (TextView) findViewById(R.id.tv_right);
        tv_title = (TextView) findViewById(R.id.base_title_title);
        iv_back = (ImageView) findViewById(R.id.iv_back);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    /**
     * 引入body页
     */
    protected View setBody(int layoutResId) {
        // Inflates the layout without attaching it, binds ButterKnife fields of this activity
        // against the new view, then adds it to fl_body; each call adds another child to the
        // frame.
        View view = getLayoutInflater().inflate(layoutResId, null, false);
        ButterKnife.bind(this, view);
        fl_body.addView(view);
        return view;
    }


    /**
     * Read both in onCreate and in onDestroy, so an override should return the same value each
     * time to keep registering and unregistering paired.
     */
    protected boolean isRegisterEventBus() {
        return false;
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusCome(Event event) {
        // Null events are ignored; all others go to receiveEvent on the main thread.
        if (event != null) {
            receiveEvent(event);
        }
    }

    /**
     * As a sticky subscriber, it also receives the most recent sticky Event that was posted before
     * registration.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onStickyEventBusCome(Event event) {
        if (event != null) {
            receiveStickyEvent(event);
        }
    }

    protected void receiveEvent(Event event) {
    }

    protected void receiveStickyEvent(Event event) {
    }

    /**
     * 设置状态栏的颜色
     * 一般顶部有标题的设置为白色,无标题的设置为主题色
     *
     * @param colorRes
     */
    public void setStatusBarColor(@ColorRes int colorRes) {
        // Shortcut that fits system windows and uses dark status bar text with the given color,
        // for example white behind a page with a title.
        setStatusBarColor(true, true, colorRes);
    }

    /**
     * 无标题的页面:状态栏设置为主题色
     */
    public void setGreenStatusBarColor() {
        // Same as above, but uses light status bar text over main_color.
        setStatusBarColor(true, false, R.color.main_color);
    }


    public void setStatusBarColor(boolean fitsSystemWindows, boolean statusBarDarkFont, @ColorRes int color) {
        ImmersionBar.with(this)
                .fitsSystemWindows(fitsSystemWindows)
                .statusBarColor(color)//状态栏颜色，不写默认透明色
                .statusBarDarkFont(statusBarDarkFont)//状态栏字体是深色，不写默认为亮色
                .init();
    }

    /**
     * 全屏页面,状态栏透明
     */
    public void setTranslateStatusBarColor() {
        // For full-screen pages: the content is not padded for the status bar, which is
        // transparent with light text.
        ImmersionBar.with(this)
                .fitsSystemWindows(false)
                .transparentStatusBar()  //透明状态栏，不写默认透明色
                .statusBarDarkFont(false)//状态栏字体是深色，不写默认为亮色
                .init();
    }


    /**
     * 权限列表
     */
    public void startPermission(String permission,int requestCode) {
        // Requests a single permission at a time; the outcome comes back to
        // onRequestPermissionsResult with the same requestCode.
        ActivityCompat.requestPermissions(this,
                new String[]{permission},requestCode);
    }

    public void showToast(String msg) {
        Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy, using the same mContext and the same
        // isRegisterEventBus check as onCreate.
        if (isRegisterEventBus()) {
            EventBus.getDefault().unregister(mContext);
        }
        super.onDestroy();
    }
}
