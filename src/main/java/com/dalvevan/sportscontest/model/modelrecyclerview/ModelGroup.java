/*
 * Recycler row holding one title; getTypeModel returns the adapter_group layout resource id.
 */
package com.dalvevan.sportscontest.model.modelrecyclerview;

import com.dalvevan.sportscontest.R;
import com.dalvevan.sportscontest.widget.recyclerview.ModelRecyclerView;

public class ModelGroup extends ModelRecyclerView {
    public String title;
    @Override
    public int getTypeModel() {
        return R.layout.adapter_group;
    }


}
