package com.dalvevan.sportscontest.http.bean;

/**
 * 微信登录/注册的回复: {code, msg}; code "1" 为成功
 */
public class SiteInfoWxLogin {
    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
