/*
 * Recycler row describing a divider by its height and background color; getTypeModel returns the
 * adapter_recycler_view_divider layout resource id.
 */
package com.dalvevan.sportscontest.model.modelrecyclerview;

import com.dalvevan.sportscontest.R;
import com.dalvevan.sportscontest.widget.recyclerview.ModelRecyclerView;

/**
 * 分割线
 */
@SuppressWarnings("all")
public class ModelRecyclerViewDivider extends ModelRecyclerView {
    public float height = 0.5f;     // 默认分割线高度
    /**
     * Defaults to 0 when not set.
     */
    public int colorBackground;

    @Override
    public int getTypeModel() {
        return R.layout.adapter_recycler_view_divider;
    }
}
