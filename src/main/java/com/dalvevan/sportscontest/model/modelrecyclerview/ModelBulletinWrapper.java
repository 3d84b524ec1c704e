/*
 * A single recycler row that bundles the ModelBulletin notices with a MarqueeView click listener;
 * getTypeModel returns the adapter_bulletin layout resource id.
 */
package com.dalvevan.sportscontest.model.modelrecyclerview;

import com.dalvevan.sportscontest.R;
import com.dalvevan.sportscontest.widget.marqueeview.MarqueeView;
import com.dalvevan.sportscontest.widget.recyclerview.ModelRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class ModelBulletinWrapper extends ModelRecyclerView {

    /**
     * Starts as an empty list rather than null, so callers can fill it in place.
     */
    public List<ModelBulletin> list = new ArrayList<>();
    /**
     * 子项点击事件
     */
    public MarqueeView.OnItemClickListener onItemClickListener;

    @Override
    public int getTypeModel() {
        return R.layout.adapter_bulletin;
    }
}
