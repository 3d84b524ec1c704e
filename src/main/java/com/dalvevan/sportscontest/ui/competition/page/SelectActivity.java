/*
 * Single-choice list screen. initData reads the option strings passed under data and shows them
 * through SelectAdapter. On a tap it returns the row index as pos and its text as select, then
 * closes.
 */
package com.dalvevan.sportscontest.ui.competition.page;

import android.content.Context;
import android.content.Intent;
import android.widget.ListView;

import butterknife.BindView;

import com.dalvevan.sportscontest.R;
import com.dalvevan.sportscontest.base.BaseMvpActivity;
import com.dalvevan.sportscontest.ui.competition.adapter.SelectAdapter;

import java.util.ArrayList;

/**
 * 单选列表：选项由 "data" 传入，点一项后返回 RESULT_OK，带回 "pos" 和 "select"
 */
public class SelectActivity extends BaseMvpActivity {

    @BindView(R.id.lvSelect)
    ListView lvSelect;
    private ArrayList<String> data;

    @Override
    protected void onLayout() {
        setBody(R.layout.activity_select);
    }

    @Override
    protected void initView() {
        setTitle("请选择");
    }

    @Override
    protected void initData() {
        data = getIntent().getStringArrayListExtra("data");
        lvSelect.setAdapter(new SelectAdapter(this, data, R.layout.item_select));
        // position is the index in data, so callers can use pos to index their own copy of the
        // options; leaving by back sends no result, which callers see as a non-OK code.
        lvSelect.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent();
            intent.putExtra("pos", position);
            intent.putExtra("select", data.get(position));
            setResult(RESULT_OK, intent);
            finish();
        });
    }

    @Override
    protected Context getContext() {
        return this;
    }
}
