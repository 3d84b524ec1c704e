package com.dalvevan.sportscontest.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.util.SparseArray;
import android.view.View;

import com.dalvevan.sportscontest.R;

/**
 * 主页: 底部标签切换各个页面, each fragment is added once and then shown or hidden.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener {
    private static final int[] TABS = {R.id.tab_index, R.id.tab_sport, R.id.tab_competition,
            R.id.tab_station, R.id.tab_circle, R.id.tab_mine};
    private final SparseArray<Fragment> pages = new SparseArray<>();
    private View mineLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        mineLayout = findViewById(R.id.mine_layout);
        for (int tab : TABS) {
            findViewById(tab).setOnClickListener(this);
        }
        select(R.id.tab_index);
    }

    @Override
    public void onClick(View v) {
        select(v.getId());
    }

    private void select(int tab) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < pages.size(); i++) {
            Fragment fragment = pages.valueAt(i);
            if (pages.keyAt(i) == tab) {
                if (!fragment.isAdded()) {
                    transaction.add(R.id.main_container, fragment);
                }
                transaction.show(fragment);
            } else if (fragment.isAdded()) {
                transaction.hide(fragment);
            }
        }
        transaction.commit();
        mineLayout.setVisibility(tab == R.id.tab_mine ? View.VISIBLE : View.GONE);
        for (int id : TABS) {
            findViewById(id).setSelected(id == tab);
        }
    }
}
