/*
 * Recycler row for a news item shown with several images. It holds metadata strings, a list of
 * image addresses, counters and int flags; getTypeModel returns the adapter_news_three_image
 * layout resource id.
 */
package com.dalvevan.sportscontest.model.modelrecyclerview;

import com.dalvevan.sportscontest.R;
import com.dalvevan.sportscontest.widget.recyclerview.ModelRecyclerView;

import java.util.List;

/**
 * 咨询类型
 * See {@link ModelNewsThreeImage#getTypeModel()}
 */
@SuppressWarnings("all")
public class ModelNewsThreeImage extends ModelRecyclerView {
    public String newsId;           // 新闻ID
    public String categoryId;       // 分类ID
    public String title;            // 标题
    public String head;             // 标头
    /**
     * Has no initializer, so it is null until set, and nothing here limits its size to three.
     */
    public List<String> images;     // 图片地址
    public String author;           // 作者ID
    public int upNews;              // 热度值
    public int likeCounts;          // 点赞数
    /**
     * These three flags are ints rather than booleans, and each starts at 0.
     */
    public int hotNews, recommendNews, collect;
    // 是否是热门   是否是推荐咨询  是否收藏
    public String releaseTime;      // 发布时间
    public String commentId;        // 评论id，要这个才能查询到评论

    @Override
    public int getTypeModel() {
        return R.layout.adapter_news_three_image;
    }
}
