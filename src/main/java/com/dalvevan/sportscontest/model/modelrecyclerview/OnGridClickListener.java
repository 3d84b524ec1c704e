/*
 * Callback interface a grid click handler implements to receive the clicked ModelGrid.
 */
package com.dalvevan.sportscontest.model.modelrecyclerview;

import com.dalvevan.sportscontest.widget.gridpager.ModelGrid;

public interface OnGridClickListener {
    /**点击Grid布局*/
    void onGridClick(ModelGrid modelGrid);
}
