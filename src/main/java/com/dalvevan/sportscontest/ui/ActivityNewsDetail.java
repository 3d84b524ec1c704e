/*
 * Shows one news article, picked by its position in the detail list that DataManager already
 * holds. initData reads the position from the intent and takes that list. init then fills the
 * title, author, time, like count, rich-text body and head image from the same entry. So initData
 * must run before initView, since init indexes mNewsDetailList with index.
 */
package com.dalvevan.sportscontest.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.bumptech.glide.Glide;
import com.dalvevan.sportscontest.R;
import com.dalvevan.sportscontest.databinding.ActivityNewsDetailsBinding;
import com.dalvevan.sportscontest.http.DataManager;
import com.dalvevan.sportscontest.http.bean.NewsDetailBean;
import com.dalvevan.sportscontest.util.ScreenUtil;
import com.zzhoujay.richtext.RichText;

import java.util.List;

public class ActivityNewsDetail extends BaseActivity<ActivityNewsDetailsBinding> {

    /**
     * Intent extra key shared by startDetail and initData.
     */
    private static final String NEWS_INDEX = "NEWS_INDEX";
    private int index;
    private List<NewsDetailBean.DataBean> mNewsDetailList;

    private static final String TEST_CONTENT = "<font color='red' size='24'>你好</font>";

    /**
     * index is a position in DataManager.getNewsDetail().getData(), not an article id.
     */
    public static void startDetail(Context context, int index){
        Intent intent = new Intent(context, ActivityNewsDetail.class);
        intent.putExtra(NEWS_INDEX, index);
        context.startActivity(intent);
    }
    @Override
    protected void initView() {
        ScreenUtil.setStatusBarColor(this, getResources().getColor(R.color.main_color));
        init();
    }

    private void init() {
        mBinding.titleTv.setText(mNewsDetailList.get(index).getTitle());
        mBinding.authorTv.setText(mNewsDetailList.get(index).getAuthor());
        mBinding.newsTime.setText(mNewsDetailList.get(index).getUpdateTime());
        // Concatenating with "" turns the int into text, so setText(CharSequence) is used;
        // setText(int) would treat the count as a string resource id.
        mBinding.newLike.setText("" + (mNewsDetailList.get(index).getLikeCounts()));
        mBinding.backTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The RichText cache directory is set up before the content is parsed below.
        RichText.initCacheDir(this);
        RichText.from(mNewsDetailList.get(index).getContent())
                .bind(this)
                .showBorder(false)
                .size(Integer.MAX_VALUE, Integer.MIN_VALUE)
                .into(mBinding.countTv);
        // Glide loads the head URL into iconImg, cross-fading in and showing the launcher
        // background drawable if loading fails.
        Glide.with(this)
                .load(mNewsDetailList.get(index).getHead())
                .crossFade()
                .error(R.drawable.ic_launcher_background)
                .into(mBinding.iconImg);
    }

    @Override
    protected void initData() {
        // A missing extra gives -1.
        index = getIntent().getIntExtra(NEWS_INDEX, -1);
        mNewsDetailList = DataManager.getNewsDetail().getData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_news_details;
    }
}
