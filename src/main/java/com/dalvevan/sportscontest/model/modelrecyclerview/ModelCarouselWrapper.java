/*
 * A single recycler row carrying the carousel entries and a banner height; getTypeModel returns
 * the adapter_main_head layout resource id.
 */
package com.dalvevan.sportscontest.model.modelrecyclerview;

import com.dalvevan.sportscontest.R;
import com.dalvevan.sportscontest.model.ModelCarousel;
import com.dalvevan.sportscontest.widget.recyclerview.ModelRecyclerView;

import java.util.List;

public class ModelCarouselWrapper extends ModelRecyclerView {

    /**
     * Has no initializer, so it stays null until assigned.
     */
    public List<ModelCarousel> list;
    /**
     * 横幅高度值
     */
    public int height;

    @Override
    public int getTypeModel() {
        return R.layout.adapter_main_head;
    }
}
