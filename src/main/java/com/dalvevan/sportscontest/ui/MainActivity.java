/*
 * Hosts the bottom-tab home screen. Five tab ids map to fragments in pages. The sixth, tab_mine,
 * has no fragment and instead shows mineLayout inside this activity. select adds a fragment only
 * on its first selection and afterwards just shows or hides it, so each page keeps its views
 * across switches. Opening 我的 fires three independent InfoUtil requests (profile, today's sign-in,
 * score) whose callbacks write straight into the mine views. Rows in that panel either start other
 * activities or call signIn, which reloads the score afterwards.
 */
package com.dalvevan.sportscontest.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.dalvevan.sportscontest.R;
import com.dalvevan.sportscontest.entity.EntityEdit;
import com.dalvevan.sportscontest.entity.EntityInfoJson;
import com.dalvevan.sportscontest.entity.EntityScore;
import com.dalvevan.sportscontest.http.InfoUtil;
import com.dalvevan.sportscontest.ui.competition.page.CompetitionFragment;
import com.dalvevan.sportscontest.ui.competition.page.SportFragment;
import com.dalvevan.sportscontest.ui.info.CollectActivity;
import com.dalvevan.sportscontest.ui.info.InfoFragment;
import com.dalvevan.sportscontest.ui.info.MyMessageActivity;
import com.dalvevan.sportscontest.ui.info.OrderListActivity;
import com.dalvevan.sportscontest.ui.info.SetHelpActivity;
import com.dalvevan.sportscontest.ui.info.SocialInstructorApplyActivity;
import com.dalvevan.sportscontest.ui.info.SportReporterApplyActivity;
import com.dalvevan.sportscontest.ui.station.StationEquipmentRepairActivity;
import com.dalvevan.sportscontest.ui.station.StationFragment;
import com.dalvevan.sportscontest.util.JSONHelper;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * 主页: 底部标签切换各个页面, each fragment is added once and then shown or hidden; 我的 is a part of
 * this layout.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Every id here must exist in activity_main, because onCreate sets a click listener on each
     * via findViewById. These ids are also the set whose selected state select keeps in step.
     */
    private static final int[] TABS = {R.id.tab_index, R.id.tab_sport, R.id.tab_competition,
            R.id.tab_station, R.id.tab_circle, R.id.tab_mine};
    /**
     * Each id needs its own case in onClick. An id that has no case falls to the default branch
     * and is handled as a tab.
     */
    private static final int[] MINE_ROWS = {R.id.mine_sign, R.id.mine_message, R.id.mine_order,
            R.id.mine_collect_article, R.id.mine_collect_station, R.id.mine_collect_post,
            R.id.mine_reporter, R.id.mine_instructor, R.id.mine_repair, R.id.mine_setting};
    /**
     * Keyed by tab view id. tab_mine has no entry, so selecting it matches no fragment, and every
     * added fragment is hidden.
     */
    private final SparseArray<Fragment> pages = new SparseArray<>();
    /**
     * The 我的 panel, which is part of this activity's layout. Only select toggles its visibility.
     */
    private View mineLayout;
    /**
     * The sign row. Its text is the only sign-in state the screen keeps.
     */
    private TextView signTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById below.
        setContentView(R.layout.activity_main);
        // Fragments are created here but attached to main_container only when their tab is first
        // selected.
        pages.put(R.id.tab_index, new IndexFragment());
        pages.put(R.id.tab_sport, new SportFragment());
        pages.put(R.id.tab_competition, new CompetitionFragment());
        pages.put(R.id.tab_station, new StationFragment());
        pages.put(R.id.tab_circle, new InfoFragment());
        mineLayout = findViewById(R.id.mine_layout);
        signTv = (TextView) findViewById(R.id.mine_sign);
        for (int id : TABS) {
            findViewById(id).setOnClickListener(this);
        }
        for (int id : MINE_ROWS) {
            findViewById(id).setOnClickListener(this);
        }
        // Runs last because select uses mineLayout, assigned above. The screen opens on the index
        // tab with the mine panel hidden.
        select(R.id.tab_index);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mine_sign:
                signIn();
                break;
            case R.id.mine_message:
                startActivity(new Intent(this, MyMessageActivity.class));
                break;
            case R.id.mine_order:
                startActivity(new Intent(this, OrderListActivity.class));
                break;
            case R.id.mine_collect_article:
                startCollect(R.layout.adapter_news_single_image);
                break;
            case R.id.mine_collect_station:
                startCollect(R.layout.adapter_collect_station);
                break;
            case R.id.mine_collect_post:
                startCollect(R.layout.adapter_collect_post);
                break;
            case R.id.mine_reporter:
                startActivity(new Intent(this, SportReporterApplyActivity.class));
                break;
            case R.id.mine_instructor:
                startActivity(new Intent(this, SocialInstructorApplyActivity.class));
                break;
            case R.id.mine_repair:
                startActivity(new Intent(this, StationEquipmentRepairActivity.class));
                break;
            case R.id.mine_setting:
                startActivity(new Intent(this, SetHelpActivity.class));
                break;
            // Any clicked id not listed above is one of TABS.
            default:
                select(v.getId());
                break;
        }
    }

    /**
     * Walks all five fragments in one transaction. For example, the first select(tab_sport) adds
     * and shows SportFragment and hides the already-added IndexFragment, and leaves the
     * never-added fragments untouched. select(tab_mine) hides every added fragment and shows
     * mineLayout.
     */
    private void select(int tab) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < pages.size(); i++) {
            Fragment fragment = pages.valueAt(i);
            if (pages.keyAt(i) == tab) {
                // Adding only once keeps a fragment's state; later switches only toggle
                // visibility.
                if (!fragment.isAdded()) {
                    transaction.add(R.id.main_container, fragment);
                }
                transaction.show(fragment);
            } else if (fragment.isAdded()) {
                transaction.hide(fragment);
            }
        }
        // commit schedules the transaction rather than running it at once. The view changes below
        // are applied immediately.
        transaction.commit();
        mineLayout.setVisibility(tab == R.id.tab_mine ? View.VISIBLE : View.GONE);
        for (int id : TABS) {
            // Exactly one tab ends up selected; for tab_mine, that is the mine tab.
            findViewById(id).setSelected(id == tab);
        }
        if (tab == R.id.tab_mine) {
            // Fetched again each time 我的 is opened, so nickname, sign state and score are never
            // cached between visits.
            loadMine();
        }
    }

    private void startCollect(int type) {
        // The "type" extra carries a layout resource id: the article, station or post row layout.
        startActivity(new Intent(this, CollectActivity.class).putExtra("type", type));
    }

    /**
     * 我的: 用户信息, 今日签到状态, 积分
     */
    private void loadMine() {
        // These requests run independently, and their callbacks may arrive in any order. Each
        // callback touches only its own views.
        InfoUtil.getInfo(new Callback() {
            @Override
            public void onResponse(String response, int id) {
                EntityInfoJson info = JSONHelper.fromJSONObject(response, EntityInfoJson.class);
                // An unparsable reply, or one without data, leaves the nickname and avatar
                // unchanged.
                if (info != null && info.getData() != null) {
                    ((TextView) findViewById(R.id.mine_nickname)).setText(info.getData().nickname);
                    Glide.with(MainActivity.this).load(info.getData().headimgurl)
                            .into((ImageView) findViewById(R.id.mine_avatar));
                }
            }
        });
        InfoUtil.checkSign(new Callback() {
            @Override
            public void onResponse(String response, int id) {
                EntityEdit entity = JSONHelper.fromJSONObject(response, EntityEdit.class);
                // The row reads "已签到" only when the reply parses, reports success and has data
                // equal to 1. Every other reply, unparsable ones included, shows "签到".
                showSigned(entity != null && entity.isSuccess() && entity.getData() != null && entity.getData() == 1);
            }
        });
        loadScore();
    }

    private void loadScore() {
        InfoUtil.getUserScore(new Callback() {
            @Override
            public void onResponse(String response, int id) {
                EntityScore score = JSONHelper.fromJSONObject(response, EntityScore.class);
                // A null parse leaves the previous score text in place.
                if (score != null) {
                    ((TextView) findViewById(R.id.mine_score)).setText("积分 " + score.scoreSum);
                }
            }
        });
    }

    private void signIn() {
        InfoUtil.userSignIn(new Callback() {
            @Override
            public void onResponse(String response, int id) {
                EntityEdit entity = JSONHelper.fromJSONObject(response, EntityEdit.class);
                // done is false both for an unparsable reply and for a non-success one. Either
                // case produces the "今日已签到" toast.
                boolean done = entity != null && entity.isSuccess();
                Toast.makeText(MainActivity.this, done ? "签到成功" : "今日已签到", Toast.LENGTH_SHORT).show();
                // The row is switched to signed whichever toast was shown.
                showSigned(true);
                // Reloads the score so any points from signing appear without reopening the tab.
                loadScore();
            }
        });
    }

    private void showSigned(boolean signed) {
        // Only the text changes; the row stays clickable.
        signTv.setText(signed ? "已签到" : "签到");
    }

    /**
     * Answers that cannot be had leave the page as it is.
     */
    private abstract static class Callback extends StringCallback {
        @Override
        public void onError(Call call, Exception e, int id) {
        }
    }
}
