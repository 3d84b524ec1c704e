/*
 * Recycler row holding only a name; getTypeModel returns the adapter_sport_type layout resource
 * id.
 */
package com.dalvevan.sportscontest.model.modelrecyclerview;

import com.dalvevan.sportscontest.R;
import com.dalvevan.sportscontest.widget.recyclerview.ModelRecyclerView;

public class ModelRecyclerViewSportType extends ModelRecyclerView{
    public String name;
    @Override
    public int getTypeModel() {
        return R.layout.adapter_sport_type;
    }
}
