/*
 * Serializable holder whose public fields are read and written directly, with no accessors or
 * validation.
 */
package com.dalvevan.sportscontest.model;

import java.io.Serializable;
import java.util.List;

/**
 * 轮播数据model
 */
public class ModelCarousel implements Serializable {
    /**
     * No serialVersionUID is declared, so the JVM derives one from the class shape, and changing
     * fields stops older serialized data from being read back.
     */
    public String newsId;
    public String author;
    public String categoryId;
    public String commentId;
    public String content;
    public List<String> photos;
    public String r_postcode;
    public int upNews;
    public String updateTime;
    public int likeCounts;
    public int collect;
    public int hotNews;
    public int recommendNews;
    public String uId;
    public String head;
    public String title;
    public String releaseTime;
}
