/*
 * A Gson model for a news detail reply. The detail arrives as a list, so callers read the item
 * they need from data.
 */
package com.dalvevan.sportscontest.http.bean;

import java.util.List;

/**
 * 新闻资讯详情: {flag, data:[{title, author, updateTime, likeCounts, content, head}]}
 */
public class NewsDetailBean {
    private boolean flag;
    private List<DataBean> data;

    public boolean isFlag() {
        return flag;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String title;
        private String author;
        private String updateTime;
        /**
         * Parsed as an int, so the JSON value must be numeric. When the key is absent, the field
         * stays 0.
         */
        private int likeCounts;
        private String content;
        /**
         * Kept as text, exactly as sent.
         */
        private String head;

        public String getTitle() {
            return title;
        }

        public String getAuthor() {
            return author;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public int getLikeCounts() {
            return likeCounts;
        }

        public String getContent() {
            return content;
        }

        public String getHead() {
            return head;
        }
    }
}
