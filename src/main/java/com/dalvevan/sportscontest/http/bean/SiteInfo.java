/*
 * A Gson model for the venue list reply. Each row carries the server's venue fields plus a collect
 * status that exists only on the device.
 */
package com.dalvevan.sportscontest.http.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 场馆列表: {code, msg, data:[场馆]}; the rows use the same names as entity.EntityStationSquare.
 */
public class SiteInfo {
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
         * These annotations map snake_case JSON keys to camelCase fields. The unannotated fields
         * are matched by their exact names.
         */
        @SerializedName("square_id")
        private String squareId;
        @SerializedName("square_name")
        private String squareName;
        @SerializedName("square_cat_id")
        private int squareCatId;
        /**
         * Latitude and longitude are kept as strings, so they must be parsed to numbers before any
         * numeric use.
         */
        private String latitude;
        private String longitude;
        @SerializedName("address_info")
        private String addressInfo;
        private String remark;
        private String images;
        private String phone;
        /**
         * 收藏状态: 0 未知, 1 未收藏, 2 已收藏 (kept on the device)
         */
        public transient int collect;

        public String getSquareId() {
            return squareId;
        }

        public String getSquareName() {
            return squareName;
        }

        public int getSquareCatId() {
            return squareCatId;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public String getAddressInfo() {
            return addressInfo;
        }

        public String getRemark() {
            return remark;
        }

        public String getImages() {
            return images;
        }

        public String getPhone() {
            return phone;
        }
    }
}
