/*
 * Caches the two news beans that ApiServices fetches in the default MMKV store as Gson JSON
 * strings, using one fixed key per bean. A setter serializes the bean and overwrites the previous
 * string, and a getter reads the string back and rebuilds the bean. When the key is absent or
 * empty, or holds JSON that Gson rejects, the getter returns a newly built empty bean instead.
 */
package com.dalvevan.sportscontest.http;

import android.text.TextUtils;

import com.dalvevan.sportscontest.http.bean.NewsClassBean;
import com.dalvevan.sportscontest.http.bean.NewsDetailBean;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;

public class DataManager {
    /**
     * Key names for the MMKV entries; renaming one leaves data already stored under the old name
     * unreachable.
     */
    private static final String NEWSCLASSBEAN ="newsclassbean";
    private static final String NEWSDETAILBEAN ="newsdetailbean";

//保存数据的的类,将实体类转为Json存储在MMKV中，读取时再转回实体类
    public static NewsClassBean getNewsClass(){
        try {  //将字符串转为实体类
            String jsonNewsClass = MMKV.defaultMMKV().getString(NEWSCLASSBEAN, "");
            // A missing key reads as the empty-string default, so both missing and empty values
            // skip parsing and fall through to a new empty bean.
            if(!TextUtils.isEmpty(jsonNewsClass)) {
                return new Gson().fromJson(jsonNewsClass, new TypeToken<NewsClassBean>() {
                }.getType());
            }
        }catch (JsonSyntaxException e){
        }
        // Reached on a missing or empty value, or after a JsonSyntaxException that is swallowed
        // without logging.
        return new NewsClassBean();

    }
//将实体类转为字符串后存储
    public static void setNewsClass(NewsClassBean newsClass){
        MMKV.defaultMMKV().encode(NEWSCLASSBEAN,new Gson().toJson(newsClass));
    }

    public static NewsDetailBean getNewsDetail(){
        try {
            String jsonNewsDetailBean = MMKV.defaultMMKV().getString(NEWSDETAILBEAN, "");
            if(!TextUtils.isEmpty(jsonNewsDetailBean)) {
                return new Gson().fromJson(jsonNewsDetailBean, new TypeToken<NewsDetailBean>() {
                }.getType());
            }
        }catch (JsonSyntaxException e){
        }
        return new NewsDetailBean();

    }

    public static void setNewsDetail(NewsDetailBean mNewsDetailBean){
        MMKV.defaultMMKV().encode(NEWSDETAILBEAN,new Gson().toJson(mNewsDetailBean));
    }
}
