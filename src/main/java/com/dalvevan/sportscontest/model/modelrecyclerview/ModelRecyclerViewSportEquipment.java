/*
 * Recycler row pairing a name with an int image; getTypeModel returns the adapter_sport_equipment
 * layout resource id.
 */
package com.dalvevan.sportscontest.model.modelrecyclerview;

import com.dalvevan.sportscontest.R;
import com.dalvevan.sportscontest.widget.recyclerview.ModelRecyclerView;

/**
 * 运动设备类型
 */
public class ModelRecyclerViewSportEquipment extends ModelRecyclerView {
    public String name;
    public int image;

    @Override
    public int getTypeModel() {
        return R.layout.adapter_sport_equipment;
    }
}
