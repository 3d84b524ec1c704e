/*
 * A recycler row with no fields; its only behavior is getTypeModel returning the
 * adapter_circle_concern layout resource id.
 */
package com.dalvevan.sportscontest.model.modelrecyclerview;

import com.dalvevan.sportscontest.R;
import com.dalvevan.sportscontest.widget.recyclerview.ModelRecyclerView;

/**
 * 圈子关注界面
 */
@SuppressWarnings("all")
public class ModelRecyclerViewCircleConcern extends ModelRecyclerView {
    @Override
    public int getTypeModel() {
        return R.layout.adapter_circle_concern;
    }
}
