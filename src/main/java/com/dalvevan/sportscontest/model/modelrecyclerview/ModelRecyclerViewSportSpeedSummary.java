/*
 * Recycler row holding an int num and a long time; getTypeModel returns the
 * adapter_sport_speed_summary layout resource id.
 */
package com.dalvevan.sportscontest.model.modelrecyclerview;

import com.dalvevan.sportscontest.R;
import com.dalvevan.sportscontest.widget.recyclerview.ModelRecyclerView;

/**
 * 总速度
 */
public class ModelRecyclerViewSportSpeedSummary extends ModelRecyclerView {
    public int num;
    public long time;

    @Override
    public int getTypeModel() {
        return R.layout.adapter_sport_speed_summary;
    }
}
