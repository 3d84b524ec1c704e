/*
 * A Gson model for a post's comment list. When code is "0", data may be absent or empty.
 */
package com.dalvevan.sportscontest.http.bean;

import com.dalvevan.sportscontest.model.CircleCommentData;

import java.util.List;

/**
 * 圈子动态评论列表 (Quanzi/qz_details_comment): {code, data:[评论]}; code "1" 有数据, "0" 无数据
 */
public class SiteInfoComment {
    private String code;
    private List<CircleCommentData> data;

    public String getCode() {
        return code;
    }

    public List<CircleCommentData> getData() {
        return data;
    }
}
