package com.dalvevan.sportscontest.widget;

import android.view.View;

import com.dalvevan.sportscontest.base.SuperViewHolder;

/**
 * RecyclerView 通用 ViewHolder: the project's SuperViewHolder under the name the adapters use.
 */
public class ViewHolder extends SuperViewHolder {

    /**
     * This adds nothing; the item view goes straight to SuperViewHolder.
     */
    public ViewHolder(View itemView) {
        super(itemView);
    }
}
