/*
 * Shows one match's details. initView() reads the launching intent's "from" and "sign_up" extras
 * to decide which sections and which button label appear, and it builds the calendar grid and
 * ranking list adapters over empty lists. initData() takes the match id from the "data" extra and
 * posts a detail request. On success, setUI() fills the text views, stores the downloadable file
 * URL and refills the adapters' lists in place. Clicks go through onViewClicked(), and download
 * outcomes reach mHandler as Messages so their toasts run on the main thread.
 */
package com.dalvevan.sportscontest.ui.competition.page;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.dalvevan.sportscontest.R;
import com.dalvevan.sportscontest.base.BaseMvpActivity;
import com.dalvevan.sportscontest.config.ApplicationContext;
import com.dalvevan.sportscontest.entity.MatchDetailBean;
import com.dalvevan.sportscontest.entity.MatchDetailResult;
import com.dalvevan.sportscontest.entity.RankBean;
import com.dalvevan.sportscontest.http.DownloadUtil;
import com.dalvevan.sportscontest.http.GsonUtil;
import com.dalvevan.sportscontest.http.HttpUtil;
import com.dalvevan.sportscontest.ui.competition.adapter.CalenderAdapter;
import com.dalvevan.sportscontest.ui.competition.adapter.SportLiveAdapter;
import com.dalvevan.sportscontest.ui.competition.http.Urls;
import com.dalvevan.sportscontest.util.ToastUtils;
import com.dalvevan.sportscontest.widget.GridSpacingItemDecoration;
import com.dalvevan.sportscontest.widget.MyListView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 赛事详情页
 */
public class CompetitionDetailActivity extends BaseMvpActivity {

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
    @BindView(R.id.tv_km)
    TextView tvKm;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_guize)
    TextView tvGuize;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_xingzhi)
    TextView tvXingzhi;

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_see_all)
    TextView tvSeeAll;
    @BindView(R.id.myList)
    MyListView myList;
    @BindView(R.id.ll_live)
    LinearLayout llLive;
    @BindView(R.id.ll_my_sport)
    LinearLayout llSport;
    @BindView(R.id.btn_share)
    Button btnShare;
    @BindView(R.id.btn_apply)
    Button btnApply;
    @BindView(R.id.webView)
    WebView webView;

    /**
     * Stays null until setUI() stores the match's data URL. downloadFile() skips a null or empty
     * value, so a tap on tv_download before the request succeeds does nothing.
     */
    private String fileUrl;
    /**
     * Read in initView() from the "from" extra, default 1. Because initView() must run before
     * initData(), this value is already set when loadData() sends it as on_type.
     */
    private int type;
    /**
     * Taken from the "data" extra in initData(). It is sent as match_id in the request and passed
     * on as the "id" extra when ApplyInfoActivity is opened.
     */
    private String match_id;
    private String sign_up;

    private CalenderAdapter calenderAdapter;
    /**
     * The adapter keeps this same list object, so showDateLayout() must refill it with clear() and
     * addAll() rather than assign a new list; the same holds for liveData and liveAdapter.
     */
    private List<Map<String, String>> calenderData;

    private SportLiveAdapter liveAdapter;
    private List<RankBean> liveData;

    @Override
    protected void onLayout() {
        setBody(R.layout.activity_competition_layout);
    }

    @Override
    protected void initData() {

        match_id = getIntent().getStringExtra("data");
        loadData();
    }

    private void loadData() {
        // Starts from HttpUtil's base parameters and adds fixed r_postcode and type_id values, the
        // launch type as on_type, the uid held in ApplicationContext, and the match id.
        Map<String, String> params = HttpUtil.getParams();
        params.put("r_postcode", "256500");
        // type + "" turns the int into its decimal string; for example, a launch with from = 2
        // sends on_type "2".
        params.put("on_type", type + "");
        params.put("type_id", "2");
        params.put("uid", ApplicationContext.uid);
        params.put("match_id", match_id);

        HttpUtil.httpPost(Urls.event_detail_list, params, new HttpUtil.CallBack() {
            @Override
            public void success(String json) {
                // The JSON is parsed as a MatchDetailResult, and its data member, itself a
                // MatchDetailResult, holds the match, ranking and clock lists that setUI() reads.
                MatchDetailResult item = GsonUtil.fromJson(json, MatchDetailResult.class).data;
                setUI(item);
            }

            @Override
            public void failure(String code, String msg) {
                ToastUtils.showToast("222222");
            }
        });
    }

    @SuppressLint("SetTextI18n")
    private void setUI(MatchDetailResult result) {
        MatchDetailBean match = result.getMatch();
        // Kept for a later tap on tv_download, which passes it to downloadFile().
        fileUrl = match.getMatch_data();
        Glide.with(this).load(match.getMatch_images()).into(ivThumb);
        tvTitle.setText(match.getMatch_name());

        //1报名中 2进行中 3结束 4准备中
        if (match.getMatch_status().equals("1")) {
            tvState.setText("报名中");
        } else if(match.getMatch_status().equals("2")){
            tvState.setText("进行中");
        }else if(match.getMatch_status().equals("3")){
            tvState.setText("结束");
            // Only status "3" hides the apply button, and no branch here shows it again. A status
            // outside "1" to "4" leaves tvState with whatever text it already had.
            btnApply.setVisibility(View.GONE);
        } else if(match.getMatch_status().equals("4")){
            tvState.setText("准备中");
        }

        tvTime.setText("比赛时间：" + match.getMatch_strart() + " - " + match.getMatch_end());
        tvKm.setText("赛事里程：" + match.getLine() + "公里");
        tvBaomingTime.setText("报名时间：" + match.getSign_start() + " - " + match.getSign_end());
        tvXingzhi.setText("赛事性质：" + match.getNature());
        tvType.setText("赛事类型：" + match.getType_name());
        tvGuize.setText(match.getMatch_rule());
        tvCount.setText(match.getMatch_number() + "人报名");
        tvArea.setText("赛事地点：" + match.getPlace());

        //排行榜
        if (result.getRank() != null && result.getRank().size() > 0) {
            // Each section is filled only when its list is non-null and non-empty; otherwise it
            // keeps its current visibility. showLiveLayout() and showDateLayout() make their
            // section visible even when initView() hid it for from == 2.
            showLiveLayout(result.getRank());
        }

        //时间安排
        if (result.getClocks() != null && result.getClocks().size() > 0) {
            showDateLayout(result.getClocks());
        }

        webView.loadUrl(match.getMatch_rule());
    }

    @Override
    protected void initView() {
        setGreenStatusBarColor();
        setTitle("赛事详情");
        type = getIntent().getIntExtra("from", 1);
        // With from == 2, the ranking and schedule sections start hidden and the share button is
        // shown. For any other value, including the default 1, the layout's own visibility stays.
        if (type == 2) {
            llSport.setVisibility(View.GONE);
            llLive.setVisibility(View.GONE);
            btnShare.setVisibility(View.VISIBLE);
        }

        // "2".equals(...) sends a missing sign_up extra (null) to the else branch. onViewClicked()
        // repeats this same check, so the button label and the tap action follow the same extra.
        if ("2".equals(getIntent().getStringExtra("sign_up"))) {
            btnApply.setText("开始比赛");
        } else {
            btnApply.setText("立即报名");
        }
        //RecyclerView 数据适配器
        calenderData = new ArrayList<>();
        calenderAdapter = new CalenderAdapter(this, calenderData);
        // Seven columns per row; each clock entry takes one span, so a 14-entry clock list fills
        // two rows.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 7));
        //设置Item之间间隔样式
        GridSpacingItemDecoration spacingItemDecoration = new GridSpacingItemDecoration(7, 18, false);
        mRecyclerView.addItemDecoration(spacingItemDecoration);
        mRecyclerView.setAdapter(calenderAdapter);

        //选手排行listview adpter
        liveData = new ArrayList<>();
        liveAdapter = new SportLiveAdapter(this, liveData);
        myList.setAdapter(liveAdapter);
    }

    @Override
    protected Context getContext() {
        // Supplies the activity itself as the Context.
        return this;
    }

    /**
     * One method handles four ids. tv_download has no field in this class and is bound only for
     * this click.
     */
    @OnClick({R.id.tv_see_all, R.id.btn_share, R.id.btn_apply, R.id.tv_download})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_see_all:
                //剩下排名
                startActivity(new Intent(this, SportLiveActivity.class));
                break;
            case R.id.btn_share:
                //分组赛事
                startActivity(new Intent(this, GroupMatchDetailActivity.class));
                ToastUtils.showToast("正在开发中...");
                break;
            case R.id.btn_apply:
                if ("2".equals(getIntent().getStringExtra("sign_up"))) {
                    //开始比赛
                    ToastUtils.showToast("开始比赛");
                } else {
                    Intent intent = new Intent(this, ApplyInfoActivity.class);
                    // The match id travels under the key "id" here, while this activity received
                    // it under "data".
                    intent.putExtra("id", match_id);
                    startActivity(intent);
                }
                break;
            case R.id.tv_download:
                downloadFile(fileUrl);
                break;
        }
    }

    private void downloadFile(String url) {
        if (url != null && !url.isEmpty()) {
            // Every download targets the same file name, match_data.txt, in the external storage
            // root. The listener only turns each outcome into a Message for mHandler and never
            // touches views itself.
            DownloadUtil.get().download(url, Environment.getExternalStorageDirectory().getAbsolutePath(), "match_data.txt", new DownloadUtil.OnDownloadListener() {
                @Override
                public void onDownloadSuccess(File file) {
                    Message message = new Message();
                    message.what = 0;
                    mHandler.sendMessage(message);
                }

                @Override
                public void onDownloading(int progress) {
                    Message message = new Message();
                    message.what = 1;
                    // progress is boxed to an Integer here and unboxed again by the (int) cast in
                    // handleMessage().
                    message.obj = progress;
                    mHandler.sendMessage(message);
                }

                @Override
                public void onDownloadFailed(Exception e) {
                    Message message = new Message();
                    message.what = 2;
                    message.obj = e;
                    mHandler.sendMessage(message);
                }
            });

        }
    }

    /**
     * Built with the no-argument constructor during activity construction on the main thread, so
     * it uses the main looper. Its toasts therefore run on the main thread whatever thread
     * DownloadUtil reports from.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Message codes: 0 is success, 1 is progress with an Integer in obj, and 2 is failure
            // with the exception in obj. Any other value is ignored.
            switch (msg.what) {
                case 0:
                    ToastUtils.showToast("下载成功");
                    break;
                case 1:
                    int progress = (int) msg.obj;
                    Log.d("download---", "progress:" + progress);
                    break;
                case 2:
                    ToastUtils.showToast("下载失败");
                    break;
                default:
                    break;
            }
        }
    };

    private void showDateLayout(List<Map<String, String>> clockList) {
        // Clearing first makes a repeated call replace the schedule entries rather than append to
        // them.
        calenderData.clear();
        llSport.setVisibility(View.VISIBLE);
        calenderData.addAll(clockList);
        calenderAdapter.notifyDataSetChanged();
    }

    private void showLiveLayout(List<RankBean> rankBeanList) {
        // Same in-place refill as showDateLayout(), here for the ranking list and llLive.
        liveData.clear();
        liveData.addAll(rankBeanList);
        liveAdapter.notifyDataSetChanged();
        llLive.setVisibility(View.VISIBLE);

    }
}
