/*
 * A Gson model for the venue detail reply. Values are set only by Gson and read through getters,
 * because the class has no setters.
 */
package com.dalvevan.sportscontest.http.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 场馆详情: {code, msg, data:[the venue with one piece of its equipment a row]}; the names are those
 * of entity.EntityStationSquare and entity.EntityEquipment.
 */
public class SiteDetail {
    private String code;
    private String msg;
    /**
     * Null when the key is missing. An empty list means the venue came back with no rows.
     */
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
        private String images;
        @SerializedName("square_name")
        private String squareName;
        @SerializedName("address_info")
        private String addressInfo;
        private String remark;
        @SerializedName("equipment_id")
        private String equipmentId;
        @SerializedName("equipment_img")
        private String equipmentImg;
        @SerializedName("equipment_name")
        private String equipmentName;
        /**
         * Kept as text, so any check on it must compare strings rather than numbers.
         */
        @SerializedName("is_repair")
        private String isRepair;
        private String belong;
        private String factory;
        /**
         * 安装时间 (seconds)
         */
        @SerializedName("installation_time")
        private String installationTime;

        public String getImages() {
            return images;
        }

        public String getSquareName() {
            return squareName;
        }

        public String getAddressInfo() {
            return addressInfo;
        }

        public String getRemark() {
            return remark;
        }

        public String getEquipmentId() {
            return equipmentId;
        }

        public String getEquipmentImg() {
            return equipmentImg;
        }

        public String getEquipmentName() {
            return equipmentName;
        }

        public String getIsRepair() {
            return isRepair;
        }

        public String getBelong() {
            return belong;
        }

        public String getFactory() {
            return factory;
        }

        public String getInstallationTime() {
            return installationTime;
        }
    }
}
