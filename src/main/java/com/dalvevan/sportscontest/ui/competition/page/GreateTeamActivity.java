/*
 * Collects a new team's name, city, introduction, member count and one chosen distance option,
 * checks that the text fields are filled, and posts them to the create-team endpoint. initView
 * fills the horizontal distance picker and defaults the choice to its first entry. initData reads
 * the id passed in the intent and keeps line in step with the tapped row. The publish button runs
 * create, which finishes the screen after a successful response.
 */
package com.dalvevan.sportscontest.ui.competition.page;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvevan.sportscontest.R;
import com.dalvevan.sportscontest.base.BaseMvpActivity;
import com.dalvevan.sportscontest.config.ApplicationContext;
import com.dalvevan.sportscontest.http.HttpUtil;
import com.dalvevan.sportscontest.ui.competition.adapter.EventApplySizeAdapter;
import com.dalvevan.sportscontest.ui.competition.http.Urls;
import com.dalvevan.sportscontest.widget.TextViewEdit;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class GreateTeamActivity extends BaseMvpActivity {
    @BindView(R.id.ivPic)
    ImageView ivPic;
    @BindView(R.id.next)
    ImageView next;
    @BindView(R.id.tvName)
    TextViewEdit tvName;
    @BindView(R.id.tvCity)
    TextViewEdit tvCity;
    @BindView(R.id.etIntroduce)
    EditText etIntroduce;
    @BindView(R.id.tvNumber)
    TextViewEdit tvNumber;
    @BindView(R.id.rlvLine)
    RecyclerView rlvLine;
    @BindView(R.id.btnPublish)
    Button btnPublish;
    /**
     * Holds four fixed options built with Arrays.asList, so the list cannot grow or shrink.
     */
    private List<String> sizeData;
    private EventApplySizeAdapter sizeAdapter;
    /**
     * The distance text sent as line_id; for example, it is 10km after the third row is tapped.
     */
    private String line;
    /**
     * Read from the intent extra id and sent as m_id; it is null if the extra is absent.
     */
    private String m_id;

    @Override
    protected void onLayout() {
        setBody(R.layout.activity_create_team);
    }

    @Override
    protected void initView() {
        sizeData = Arrays.asList("3km", "5km", "10km", "20km");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rlvLine.setLayoutManager(layoutManager);
        sizeAdapter = new EventApplySizeAdapter(this, R.layout.item_event_apply_size, sizeData);
        rlvLine.setAdapter(sizeAdapter);
        // Starts at the first option, so a publish without any tap still sends 3km.
        line = sizeData.get(0);
    }

    @Override
    protected void initData() {
        m_id = getIntent().getStringExtra("id");
        sizeAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The adapter's selected row and line are updated together, so the highlighted
                // option is the one that gets sent.
                sizeAdapter.setSelect(position);
                line = sizeData.get(position);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.btnPublish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnPublish:
                create();
                break;
        }
    }

    private void create() {
        String name = tvName.getRightTv();
        String city = tvCity.getRightTv();
        String mess = etIntroduce.getText().toString();
        String num = tvNumber.getRightTv();
        // Checks run in field order and stop at the first empty field, so each tap shows only one
        // prompt. TextUtils.isEmpty treats null and empty strings alike.
        if (TextUtils.isEmpty(name)) {
            showToast("请输入队伍名称");
            return;
        }
        if (TextUtils.isEmpty(city)) {
            showToast("请输入队伍城市");
            return;
        }
        if (TextUtils.isEmpty(mess)) {
            showToast("请输入队伍简介");
            return;
        }
        if (TextUtils.isEmpty(num)) {
            showToast("请输入队伍人数");
            return;
        }

        // The photo field is sent as an empty string, and captain is set to the current user's id.
        Map<String, String> params = HttpUtil.getParams();
        params.put("r_postcode", "256500");
        params.put("m_id", m_id);
        params.put("tream_photo", "");
        params.put("tream_name", name);
        params.put("tream_city", city);
        params.put("captain", ApplicationContext.uid);
        params.put("msg", mess);
        params.put("line_id", line);
        params.put("num", num);
        HttpUtil.httpPost(Urls.create_team, params, new HttpUtil.CallBack() {

            @Override
            public void success(String str) {
                // The screen closes only after the server accepts the request; a failure keeps the
                // form open with its entries.
                showToast("创建团队成功");
                finish();
            }

            @Override
            public void failure(String code, String message) {

            }
        });
    }

    @Override
    protected Context getContext() {
        // The activity itself serves as the context.
        return this;
    }
}
