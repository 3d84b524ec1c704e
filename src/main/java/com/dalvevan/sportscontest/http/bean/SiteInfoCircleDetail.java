/*
 * A Gson model for one circle post's detail. code is text and data holds a single object.
 */
package com.dalvevan.sportscontest.http.bean;

import com.dalvevan.sportscontest.model.CircleDetailsData;

/**
 * 圈子动态详情 (Quanzi/qz_details): {code, data:详情}; code "1" 为成功
 */
public class SiteInfoCircleDetail {
    private String code;
    private CircleDetailsData data;

    public String getCode() {
        return code;
    }

    public CircleDetailsData getData() {
        return data;
    }
}
