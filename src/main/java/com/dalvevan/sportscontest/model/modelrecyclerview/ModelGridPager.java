/*
 * Recycler row wrapping a list of ModelGrid items; getTypeModel returns the adapter_grid_pager
 * layout resource id.
 */
package com.dalvevan.sportscontest.model.modelrecyclerview;

import com.dalvevan.sportscontest.R;
import com.dalvevan.sportscontest.widget.gridpager.ModelGrid;
import com.dalvevan.sportscontest.widget.recyclerview.ModelRecyclerView;

import java.util.List;

public class ModelGridPager extends ModelRecyclerView {

    /**
     * Null until a caller assigns it.
     */
    public List<ModelGrid> list;

    @Override
    public int getTypeModel() {
        return R.layout.adapter_grid_pager;
    }
}
