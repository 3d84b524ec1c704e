/*
 * Hosts each subclass screen inside a shared layout with a header bar, sets the status bar colors,
 * and drives subclass setup through abstract hooks. onCreate runs init, which inflates the base
 * layout and appends the subclass content to linearlayout_main. It then binds the header views
 * with ButterKnife, fills the header from getHeadTitle and getHeadAction, and calls initView,
 * initData and initOperat in that order. Starting activities and finishing play slide animations
 * while animation is true. Activity results are forwarded to every attached fragment and to their
 * nested children.
 */
package com.dalvevan.sportscontest.base;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalvevan.sportscontest.R;
import com.dalvevan.sportscontest.util.AnimationUtil;
import com.dalvevan.sportscontest.util.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * activity基类
 */

public abstract class BaseActivity extends AppCompatActivity {
	protected Context context;
	protected AppCompatActivity activity;
	protected String stringTag;
	protected Resources resources;
	protected LayoutInflater layoutInflater;

	/**
	 * Read on every startActivity, startActivityForResult and finish call, so a subclass can set
	 * it to false at any time to drop the slide transitions.
	 */
	protected boolean animation=true;//是否切换动画，true为有过度动画，false没有
	protected String stringTitle="";
	protected String stringAction="";

	@BindView(R.id.head_back)
	protected ImageView head_back;
	@BindView(R.id.head_title)
	protected TextView head_title;
	@BindView(R.id.head_action)
	protected TextView head_action;
	@BindView(R.id.linearlayout_head)
	protected LinearLayout linearlayout_head;
	@BindView(R.id.view_divider)
	View view_divider;
	@BindView(R.id.linearlayout_main)
	LinearLayout linearlayout_main;

	/**
	 * Untyped list that the activity holds for its subclasses to share; this class itself never
	 * reads or fills it.
	 */
	protected List dataList = new ArrayList();//公用一个list
	/**
	 * Holds the layout id only when getContentView returned null; otherwise it stays 0.
	 */
	protected int intIdContent;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		init();
	}

	private void init() {
		System.gc();
		activity = this;
		context = getApplicationContext();
		layoutInflater = LayoutInflater.from(context);
		resources = getResources();
		stringTag = getClass().getSimpleName();
		// The base layout must be set before the lookup below and before ButterKnife.bind, since
		// both search the activity's view hierarchy.
		setContentView(R.layout.activity_base);
		linearlayout_main= (LinearLayout) findViewById(R.id.linearlayout_main);
		//系统状态栏修改成白底黑字（最新版本安卓手机用）
		ScreenUtil.setStatusBarColor(activity,Color.WHITE);
		ScreenUtil.setAndroidNativeLightStatusBar(activity,true);
		ScreenUtil.setFitSystemWindow(activity, true);
		// This later call requests main_color, after the white set above, so it is the last color
		// requested for the status bar.
		ScreenUtil.setStatusBarColor(activity, resources.getColor(R.color.main_color));


		//加载布局
		View viewContent = getContentView();
		// A view from getContentView takes priority; getContentId is only called when that method
		// returns null.
		if (viewContent == null) {//赋值
			intIdContent = getContentId();
			// Inflating with a null parent means the XML layout params of the content root are not
			// applied when it is added below.
			viewContent = layoutInflater.inflate(intIdContent, null);
		}
		if (viewContent != null) {//加载
			linearlayout_main.addView(viewContent);
		}

		// Binding happens after the content is added, so both header views and content views are
		// in the hierarchy and can be found.
		ButterKnife.bind(this);
		head_back.setVisibility(View.VISIBLE);
		stringTitle=getHeadTitle();
		// A null title leaves head_title with whatever text the layout gives it.
		if(stringTitle!=null) {
			head_title.setText(stringTitle);
		}
		stringAction=getHeadAction();
		// head_action is made visible only when a subclass returns non-null text; otherwise it
		// keeps the visibility set in the layout.
		if(stringAction!=null) {
			head_action.setVisibility(View.VISIBLE);
			head_action.setText(stringAction);
		}
		// The subclass hooks run last, after the header is filled, in the order view, data,
		// operations.
		initView();
		initData();
		initOperat();
	}

	@Override
	public void startActivity(Intent intent) {
		if (animation) {
			AnimationUtil.setAnimationOfRight(this);
		}
		super.startActivity(intent);
	}

	@Override
	public void startActivityForResult(Intent intent, int requestCode) {
		super.startActivityForResult(intent, requestCode);
		if (animation) {
			AnimationUtil.setAnimationOfRight(this);
		}
	}

	@Override
	public void finish() {
		super.finish();
		if (animation) {
			AnimationUtil.setAnimationOfLeft(this);
		}
	}

	/*
	 * 获取内容id
	 */
	abstract protected int getContentId();

	/*
	 * 获取view
	 */
	protected View getContentView() {
		return null;
	}

	/*
	 * 初始化
	 */
	abstract protected void initView();

	/*
	 * 数据
	 */
	abstract protected void initData();

	/*
	 * 操作
	 */
	abstract protected void initOperat();

	/*
	 * 获取标题
	 */
	abstract protected String getHeadTitle();

	/*
	 * 获取右点文字
	 */
	abstract protected String getHeadAction();

	/*
	 * 点击回退
	 */
	abstract protected void onBack();

	/*
	 * 点击右点
	 */
	abstract protected void onAction();

	/**
	 * 吐司
	 * @param stringValue
	 */
	public void toast(String stringValue) {
		Toast.makeText(context, stringValue, Toast.LENGTH_SHORT).show();
	}

	/**
	 * 吐司
	 * @param intId id
	 */
	public void toast(int intId) {
		Toast.makeText(context, intId, Toast.LENGTH_SHORT).show();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		List<Fragment> fragmentList = getSupportFragmentManager().getFragments();
		// support 25's getFragments() is null until a fragment has been added
		for (int i = 0; fragmentList != null && i < fragmentList.size(); i++) {
			Fragment fragment = fragmentList.get(i);
			handleResult(fragment, requestCode, resultCode, data);
		}
	}

	private void handleResult(Fragment fragment, int requestCode, int resultCode, Intent data) {
		// Only the low 16 bits of the request code are passed on, so a code of 0x10005 reaches
		// each fragment as 5.
		fragment.onActivityResult(requestCode & 0xffff, resultCode, data);
		// Recursing into each child fragment manager delivers the same result to nested fragments
		// at any depth.
		List<Fragment> list = fragment.getChildFragmentManager().getFragments();
		if (list != null) {
			for (Fragment item : list) {
				if (item != null) {
					handleResult(item, requestCode, resultCode, data);
				}

			}
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		System.gc();
	}
	//点击基本
	@OnClick({R.id.head_back,R.id.head_action})
	public void onClickBase(View view){
		switch (view.getId()){
			case R.id.head_back:
				//回退
				onBack();
				// onBack runs before finish, so a subclass can act before the activity closes; the
				// close plays the left slide animation when animation is true.
				finish();
				break;
			case R.id.head_action:
				onAction();
				//右点
				break;
		}
	}
}
