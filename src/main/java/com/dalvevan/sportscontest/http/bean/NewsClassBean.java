/*
 * A Gson model for the news category reply. flag is parsed as a boolean, and each category id is
 * kept as text.
 */
package com.dalvevan.sportscontest.http.bean;

import java.util.List;

/**
 * 新闻资讯分类: {flag, data:[{categoryId, categoryName}]}
 */
public class NewsClassBean {
    private boolean flag;
    /**
     * Null when the reply has no data key; callers check it before iterating.
     */
    private List<DataBean> data;

    public boolean isFlag() {
        return flag;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String categoryId;
        private String categoryName;

        public String getCategoryId() {
            return categoryId;
        }

        public String getCategoryName() {
            return categoryName;
        }
    }
}
