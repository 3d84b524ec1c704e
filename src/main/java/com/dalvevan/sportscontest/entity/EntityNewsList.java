package com.dalvevan.sportscontest.entity;

import java.util.List;

/**
 * News item. The flag fields hold 1 to mark hot, recommended or pinned news.
 */
public class EntityNewsList {


    /**
     * newsId	新闻ID
     * r_postcode	用户ID
     * title	标题
     * content	内容
     * updateTime	修改时间
     * likeCounts	点赞数
     * hotNews	热点新闻 1表示热点新闻
     * recommendNews	推荐新闻 1表示推荐新闻
     * upNews	顶置新闻 1表示顶置新闻
     * categoryId	新闻分类id
     * commentId	评论id
     * releaseTime	发布时间
     * author	新闻作者名
     * head	新闻作者头像
     * photos	相关图片地址
     */
    public String newsId;
    public String r_postcode;
    public String title;
    public String content;
    public String updateTime;
    public int likeCounts;
    /**
     * Any value other than 1 means the item is not hot news.
     */
    public int hotNews;
    public int recommendNews;
    public int upNews;
    public String categoryId;
    public String commentId;
    public String releaseTime;
    public String author;
    public String head;
    /**
     * A list that may be absent from the response. Check it for null before use.
     */
    public List<String> photos;
    /**
     * Not in the key list above.
     */
    public String uId;
}
