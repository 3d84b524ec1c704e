package com.dalvevan.sportscontest.bean;

/**
 * list item that tells its view type
 *
 */

public interface MultiItemEntity {
    /**
     * This value is read for each item, so items of different types can share one list.
     */
    int getItemType();
}
