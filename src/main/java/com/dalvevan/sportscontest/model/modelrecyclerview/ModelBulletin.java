/*
 * Serializable notice record whose title doubles as marquee text, because marqueeMessage returns
 * that title. This lets the record feed a marquee through IMarqueeItem.
 */
package com.dalvevan.sportscontest.model.modelrecyclerview;

import com.dalvevan.sportscontest.widget.marqueeview.IMarqueeItem;

import java.io.Serializable;

/**
 * 公告类
 */
public class ModelBulletin implements IMarqueeItem, Serializable {
    public String newsId;       // 公告ID
    public String categoryId;   // 分类ID
    public String title;        // 标题
    public String head;         // 标头
    public String author;       // 作者ID
    public int likeCounts;      // 点赞数
    public int collect;         // 收藏数
    public String releaseTime;  // 发布时间

    /**
     * Returns title unchanged, so a null title reaches the marquee as null.
     */
    @Override
    public CharSequence marqueeMessage() {
        return title;
    }
}
