/*
 * Hosts a LinearGridPager inside a list row and, each time the row is bound, hands it the activity
 * and the item list from a ModelGridPager.
 */
package com.dalvevan.sportscontest.viewholderrecyclerview;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import butterknife.BindView;

import com.dalvevan.sportscontest.R;
import com.dalvevan.sportscontest.model.modelrecyclerview.ModelGridPager;
import com.dalvevan.sportscontest.widget.gridpager.LinearGridPager;
import com.dalvevan.sportscontest.widget.recyclerview.ModelRecyclerView;
import com.dalvevan.sportscontest.widget.recyclerview.ViewHolderRecyclerView;

public class ViewHolderRecyclerViewGridPager extends ViewHolderRecyclerView {
    @BindView(R.id.linearGridPager)
    LinearGridPager linearGridPager;


    public ViewHolderRecyclerViewGridPager(Activity activity, @NonNull View itemView) {
        super(activity, itemView);
    }

    @Override
    public void bind(ModelRecyclerView model) {
        ModelGridPager modelGridPager = (ModelGridPager) model;
        // The activity is cast to AppCompatActivity, so this holder works only under such an
        // activity and the cast throws otherwise. setActivity is called before setData on every
        // bind.
        linearGridPager.setActivity((AppCompatActivity) activity);
        linearGridPager.setData(modelGridPager.list);
    }
}
