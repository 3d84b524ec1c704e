/*
 * Shares one Gson instance for parsing and writing JSON, and adds a typed view of the common reply
 * envelope.
 */
package com.dalvevan.sportscontest.http;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

/**
 * Gson 解析工具
 */
public class GsonUtil {
    /**
     * One instance is reused by every call rather than building a Gson per parse.
     */
    private static final Gson gson = new Gson();

    /**
     * 接口返回的外层 {code, msg, data}，data 按调用方给的类型解析
     */
    public static class Wrapper<T> {
        /**
         * Only data is declared, so Gson drops the envelope's other keys when filling a Wrapper.
         */
        public T data;
    }

    public static <T> Wrapper<T> fromJson(String json, Class<T> clazz) {
        // Builds the runtime type Wrapper<clazz>, so Gson knows what to build for data; for
        // example, clazz EventDataBean yields Wrapper<EventDataBean>.
        return gson.fromJson(json, TypeToken.getParameterized(Wrapper.class, clazz).getType());
    }

    public static <T> T parseJson(String json, Class<T> clazz) {
        // Parses the whole text as clazz, with no envelope unwrapping.
        return gson.fromJson(json, clazz);
    }

    public static String toJson(Object object) {
        return gson.toJson(object);
    }
}
