package com.dalvevan.sportscontest.model.modelrecyclerview;

import com.dalvevan.sportscontest.R;
import com.dalvevan.sportscontest.widget.recyclerview.ModelRecyclerView;

/**
 * 咨询类型
 * See {@link ModelNewsSingleImage#getTypeModel()}
 */
@SuppressWarnings("all")
public class ModelNewsSingleImage extends ModelRecyclerView {
    public String newsId;       // 新闻ID
    public String categoryId;   // 分类ID
    public String title;        // 标题
    public String head;         // 标头
    public String image;        // 图片地址
    public String author;       // 作者ID
    public int upNews;          // 热度值
    public int likeCounts;      // 点赞数
    /**
     * hotNews, recommendNews and collect are int flags, not booleans, so their values are compared
     * as numbers.
     */
    public int hotNews, recommendNews, collect;
    // 是否是热门   是否是推荐咨询  是否收藏
    public String releaseTime;  // 发布时间
    /**
     * The comment id, not newsId, is what lookups of this item's comments depend on.
     */
    public String commentId;    // 评论id，要这个才能查询到评论

    @Override
    public int getTypeModel() {
        return R.layout.adapter_news_single_image;
    }
}
