/*
 * A Gson model for the payment parameters returned when an order is placed. Fields are matched by
 * their JSON key names, one key excepted.
 */
package com.dalvevan.sportscontest.ui.competition.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 报名订单的支付参数：orderInfo 给支付宝，其余给微信
 */
public class ApplyOrderBean {
    private String orderInfo;
    private String appid;
    private String partnerid;
    private String prepayid;
    @SerializedName("package")
    private String packageX;
    private String noncestr;
    /**
     * The timestamp is kept as the string the server sent, so it can be passed on unchanged.
     */
    private String timestamp;
    private String sign;

    public String getOrderInfo() {
        return orderInfo;
    }

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getPackageX() {
        return packageX;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }
}
