/*
 * Wraps a single shared Gson instance to turn JSON text into objects.
 */
package com.dalvevan.sportscontest.util;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * Json转实体类
 */
public class JSONHelper {
    private static final Gson gson = new Gson();

    public static <T> T fromJSONObject(String json, Class<T> classOfT) {
        return gson.fromJson(json, classOfT);
    }

    /**
     * Takes a Type so that generic targets, such as a list of entities, can be parsed.
     */
    public static <T> T fromJSONObject(String json, Type typeOfT) {
        return gson.fromJson(json, typeOfT);
    }
}
