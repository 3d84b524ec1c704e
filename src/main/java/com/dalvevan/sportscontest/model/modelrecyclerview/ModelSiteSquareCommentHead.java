/*
 * Head row holding a single int count; getTypeModel returns the adapter_site_square_comment_head
 * layout resource id.
 */
package com.dalvevan.sportscontest.model.modelrecyclerview;

import com.dalvevan.sportscontest.R;
import com.dalvevan.sportscontest.widget.recyclerview.ModelRecyclerView;

/**
 * 头部
 */
@SuppressWarnings("all")
public class ModelSiteSquareCommentHead extends ModelRecyclerView {
    /**
     * Defaults to 0 until set.
     */
    public int count;

    @Override
    public int getTypeModel() {
        return R.layout.adapter_site_square_comment_head;
    }
}
