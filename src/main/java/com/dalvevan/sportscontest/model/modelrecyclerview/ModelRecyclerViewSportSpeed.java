/*
 * Recycler row holding an int num plus a speed and a maximum speed as floats; getTypeModel returns
 * the adapter_sport_speed layout resource id.
 */
package com.dalvevan.sportscontest.model.modelrecyclerview;

import com.dalvevan.sportscontest.R;
import com.dalvevan.sportscontest.widget.recyclerview.ModelRecyclerView;

/**
 * 每秒运动速度界面数据模板
 */
public class ModelRecyclerViewSportSpeed extends ModelRecyclerView {
    public int num;
    public float speed, speedMax;

    @Override
    public int getTypeModel() {
        return R.layout.adapter_sport_speed;
    }
}
