/*
 * Rule screen for one match. initData reads a MatchDetailBean from the launching Intent, and setUI
 * copies its image, name, status, time ranges, sign-up count and rule page into the bound header
 * views and WebView.
 */
package com.dalvevan.sportscontest.ui.competition.page;

import android.content.Context;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.dalvevan.sportscontest.R;
import com.dalvevan.sportscontest.base.BaseMvpActivity;
import com.dalvevan.sportscontest.entity.MatchDetailBean;

public class GroupMatchRuleActivity extends BaseMvpActivity {

    @BindView(R.id.iv_thumb)
    ImageView ivThumb;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_baoming_time)
    TextView tvBaomingTime;
    @BindView(R.id.webView)
    WebView webView;

    @Override
    protected void onLayout() {
        setBody(R.layout.activity_group_match_rule_layout);
    }

    @Override
    protected void initView() {
        setTitle("参赛规则");
        setGreenStatusBarColor();
    }

    @Override
    protected void initData() {
        // The launching Intent must carry a Serializable MatchDetailBean under "data", because
        // setUI calls its getters without a check.
        MatchDetailBean matchDetailBean = (MatchDetailBean) getIntent().getSerializableExtra("data");
        setUI(matchDetailBean);
    }

    private void setUI(MatchDetailBean matchDetailBean) {
        Glide.with(this)
                .load(matchDetailBean.getMatch_images())
                .into(ivThumb);
        tvTitle.setText(matchDetailBean.getMatch_name());
        tvTitle.setText(matchDetailBean.getMatch_name());
        // Status codes "1" to "4" each pick one fixed label. Any other value leaves tvState as the
        // layout set it.
        if (matchDetailBean.getMatch_status().equals("1")) {
            this.tvState.setText("报名中");
        } else if (matchDetailBean.getMatch_status().equals("2")) {
            this.tvState.setText("进行中");
        } else if (matchDetailBean.getMatch_status().equals("3")) {
            this.tvState.setText("结束");
        } else if (matchDetailBean.getMatch_status().equals("4")) {
            this.tvState.setText("准备中");
        }

        // Start and end are joined with a hyphen after the prefix. A start of 09:00 and an end of
        // 10:00 read as the prefix plus 09:00-10:00.
        tvTime.setText("比赛时间：" + matchDetailBean.getMatch_strart() + "-" + matchDetailBean.getMatch_end());
        // Concatenation accepts whatever getMatch_number returns, so a value of 12 shows as 12
        // followed by the sign-up suffix.
        tvCount.setText(matchDetailBean.getMatch_number() + "人报名");
        tvBaomingTime.setText("报名时间：" + matchDetailBean.getSign_start() + "-" + matchDetailBean.getSign_end());

        // match_rule is loaded as an address into the WebView, not rendered as inline text.
        webView.loadUrl(matchDetailBean.getMatch_rule());
    }

    @Override
    protected Context getContext() {
        return this;
    }


    @OnClick(R.id.tv_download)
    public void onViewClicked() {
    }
}
