/*
 * Callback interface that reports a tapped list item's holder, data object and position.
 */
package com.dalvevan.sportscontest.listener;

import com.dalvevan.sportscontest.widget.ViewHolder;

/**
 * 列表数据点击监听
 *
 */
public interface OnItemClickListeners<T> {
    void onItemClick(ViewHolder holder, T data, int position);
}
