/*
 * Read-only envelope holding a ret code, a message and a typed data payload. It has no setters.
 */
package com.dalvevan.sportscontest.util.http;

/**
 * 接口返回的通用结构: {ret, msg, data}
 */
public class ModelBase<T> {
    private int ret;
    private String msg;
    private T data;

    public int getRet() {
        return ret;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
