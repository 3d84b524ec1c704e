/*
 * Selectable recycler row for one repair type, with an id, a name, a check flag and its own click
 * listener; getTypeModel returns the adapter_equipment_repair_type layout resource id.
 */
package com.dalvevan.sportscontest.model.modelrecyclerview;

import com.dalvevan.sportscontest.R;
import com.dalvevan.sportscontest.widget.listview.OnItemClickListener;
import com.dalvevan.sportscontest.widget.recyclerview.ModelRecyclerView;

/**
 * 器材报修类型
 */
public class ModelRecyclerViewEquipmentRepairType extends ModelRecyclerView {
    public int id;
    public String name;
    public boolean check;
    public OnItemClickListener onItemClickListener;
    @Override
    public int getTypeModel() {
        return R.layout.adapter_equipment_repair_type;
    }
}
