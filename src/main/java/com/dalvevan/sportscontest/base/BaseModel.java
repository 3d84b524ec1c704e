/*
 * Wraps a response as a success flag plus a payload of type T, exposed through getters only.
 */
package com.dalvevan.sportscontest.base;

/**
 * 资讯接口的返回外壳: {"success": true, "data": ...}
 */
public class BaseModel<T> {
    private boolean success;
    private T data;

    public boolean isSuccess() {
        return success;
    }

    public T getData() {
        return data;
    }
}
