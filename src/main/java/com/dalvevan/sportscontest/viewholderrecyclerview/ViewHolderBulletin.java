/*
 * Recycler row holder for a bulletin strip. bind hands the wrapper's list and its item click
 * listener to the marquee view, which shows the entries. Clicks on the surrounding layout arrive
 * in onClick.
 */
package com.dalvevan.sportscontest.viewholderrecyclerview;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvevan.sportscontest.R;
import com.dalvevan.sportscontest.model.modelrecyclerview.ModelBulletinWrapper;
import com.dalvevan.sportscontest.widget.marqueeview.MarqueeView;
import com.dalvevan.sportscontest.widget.recyclerview.ModelRecyclerView;
import com.dalvevan.sportscontest.widget.recyclerview.ViewHolderRecyclerView;

public class ViewHolderBulletin extends ViewHolderRecyclerView {
    @BindView(R.id.linearlayout_main)
    LinearLayout linearlayout_main;
    @BindView(R.id.textview_title)
    TextView textview_title;
    @BindView(R.id.marquee)
    MarqueeView marquee;
    ModelBulletinWrapper model;

    public ViewHolderBulletin(Activity activity, @NonNull View view) {
        super(activity, view);
    }

    @OnClick({R.id.linearlayout_main})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.linearlayout_main:
                break;
        }
    }

    @Override
    public void bind(ModelRecyclerView modelRecyclerView) {
        // The wrapper must be non-null, because its fields are read without a check.
        model = (ModelBulletinWrapper) modelRecyclerView;
        // Taps on single marquee entries go to the wrapper's listener, not to this holder's
        // onClick.
        marquee.setOnItemClickListener(model.onItemClickListener);
        marquee.startWithList(model.list);
    }
}
