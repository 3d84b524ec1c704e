/*
 * Only the getters read code and msg, because the class has no setters.
 */
package com.dalvevan.sportscontest.http.bean;

/**
 * 接口返回的公共部分 {code, msg}
 */
public class BaseEntity {
    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
