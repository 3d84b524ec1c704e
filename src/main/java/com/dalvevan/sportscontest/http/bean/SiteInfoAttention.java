/*
 * A Gson model for a circle post list reply. Callers compare code as a string against "1".
 */
package com.dalvevan.sportscontest.http.bean;

import com.dalvevan.sportscontest.model.AttentionData;

import java.util.List;

/**
 * 圈子动态列表 (Quanzi/qz_waterfall, qz_sousuo): {code, data:[动态]}; code "1" 为成功
 */
public class SiteInfoAttention {
    private String code;
    private List<AttentionData> data;

    public String getCode() {
        return code;
    }

    public List<AttentionData> getData() {
        return data;
    }
}
