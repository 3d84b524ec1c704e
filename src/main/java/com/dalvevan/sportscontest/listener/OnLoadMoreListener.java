/*
 * Callback that asks for list data to be loaded, passing one boolean flag.
 */
package com.dalvevan.sportscontest.listener;

/**
 * 刷新数据加载监听
 */
public interface OnLoadMoreListener {
    void onLoadMore(boolean isReset);//是否重置
}
