/*
 * Reads the payload under "data" in a server reply, using the type argument recorded by an
 * anonymous subclass. The caller writes new GsonParseList<X>(){}.parse(json). The class's generic
 * superclass then carries X at runtime, and Gson uses that X to build the result.
 */
package com.dalvevan.sportscontest.http;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 解析返回数据的 data 字段，用匿名子类保留类型参数：
 * new GsonParseList<List<EventBean>>(){}.parse(json)
 */
public abstract class GsonParseList<T> {

    /**
     * The JSON root must be an object. A direct anonymous subclass is needed: a raw subclass, or
     * one two levels down without its own type argument, makes the ParameterizedType cast fail.
     */
    public T parse(String json) {
        Type type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        JsonObject object = JsonParser.parseString(json).getAsJsonObject();
        return new Gson().fromJson(object.get("data"), type);
    }
}
