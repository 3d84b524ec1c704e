/*
 * A Gson model for the venue-category reply. Each category has a text id, a name and a picture
 * value, and code and msg are kept as strings.
 */
package com.dalvevan.sportscontest.http.bean;

import java.util.List;

/**
 * 场馆类型: {code, msg, data:[{catId, catName, catPic}]}
 */
public class SiteBean {
    private String code;
    private String msg;
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Kept as a String, so comparisons against it must be done as text.
         */
        private String catId;
        private String catName;
        private String catPic;

        public String getCatId() {
            return catId;
        }

        public String getCatName() {
            return catName;
        }

        public String getCatPic() {
            return catPic;
        }
    }
}
