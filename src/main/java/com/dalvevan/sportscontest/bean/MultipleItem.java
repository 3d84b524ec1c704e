/*
 * Holds one row's type, which the multi-type adapter reads to choose a layout, and the title text
 * it shows.
 */
package com.dalvevan.sportscontest.bean;

/**
 * 多类型列表的一项: 1 文字, 2 图片 (see MultipleItemAdapter).
 */
public class MultipleItem implements MultiItemEntity {
    private int itemType;
    private String title;

    public MultipleItem(int itemType, String title) {
        this.itemType = itemType;
        this.title = title;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public String getTitle() {
        return title;
    }
}
