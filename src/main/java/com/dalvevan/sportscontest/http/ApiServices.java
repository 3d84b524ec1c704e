/*
 * Wraps each backend request in one static method that builds a GET or POST with OkHttpUtils
 * against a URL from HttpConstants. Each request runs with a callback, and the outcome reaches the
 * caller only through onNetListener, never as a return value. News methods parse the reply with
 * Gson and cache the bean through DataManager before signalling success. Login, registration,
 * password reset and SMS replies are read with org.json and succeed only when code is "1". Site
 * methods parse into beans, succeed only on code "200" and hand the bean itself to onSuccess. A
 * successful login also updates the uid and token held in ApplicationContext.
 */
package com.dalvevan.sportscontest.http;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalvevan.sportscontest.config.ApplicationContext;
import com.dalvevan.sportscontest.http.bean.NewsClassBean;
import com.dalvevan.sportscontest.http.bean.NewsDetailBean;
import com.dalvevan.sportscontest.http.bean.SiteBean;
import com.dalvevan.sportscontest.http.bean.SiteDetail;
import com.dalvevan.sportscontest.http.bean.SiteInfo;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class ApiServices {

    /**
     * The object passed to onSuccess depends on the call: a fixed message for getNewsClass, the
     * raw response text for getNewsDetail and sendSms, "OK" for login, registration and password
     * change, and a SiteBean, SiteInfo or SiteDetail for the site methods. Callers therefore cast
     * to match the method they used.
     */
    public interface onNetListener {
        void onSuccess(@Nullable Object o);
        void onFailed(String msg);
    }

    /**
     * 获取新闻资讯分类
     */
    public static void getNewsClass(final onNetListener listener) {
        // The news categories are stored with DataManager before onSuccess fires, so the listener
        // reads them from DataManager rather than from the argument it receives.
        OkHttpUtils.get().url(HttpConstants.NewsClass).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Every transport failure collapses into one fixed message, and the exception
                // itself is not passed on.
                if (listener != null) listener.onFailed("未知错误");
            }

            @Override
            public void onResponse(String response, int id) {
                NewsClassBean newsClass = new Gson().fromJson(response, NewsClassBean.class);
                // When flag is false the cache is not written, so data stored by an earlier
                // successful call stays readable through DataManager.
                if (newsClass.isFlag()) {
                    DataManager.setNewsClass(newsClass);
                    if (listener != null) listener.onSuccess("成功了");
                } else {
                    if (listener != null) listener.onFailed("失败了");
                }
            }
        });
    }

    /**
     * 获取新闻资讯详情
     */
    public static void getNewsDetail(int categoryId, final onNetListener listener) {
        // categoryId is sent as a text query parameter, e.g. 12 becomes categoryId=12.
        OkHttpUtils.get().url(HttpConstants.NewsClassDetail)
                .addParams("categoryId", String.valueOf(categoryId))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (listener != null) listener.onFailed("未知错误");
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("新闻详情返回数据", response + "");
                NewsDetailBean newsDetail = new Gson().fromJson(response, NewsDetailBean.class);
                if (newsDetail.isFlag()) {
                    // The bean is cached before the listener runs, but unlike getNewsClass,
                    // onSuccess here receives the whole JSON response string instead of a message.
                    DataManager.setNewsDetail(newsDetail);
                    if (listener != null) listener.onSuccess(response);
                } else {
                    if (listener != null) listener.onFailed("失败了");
                }
            }
        });
    }

    /**
     * 登录
     * With pwd null (a stored login) the token that the last login got is sent instead of a password;
     * a login keeps the server's token for that (ApplicationContext.setToken).
     */
    public static void doLogin(String phone, String pwd, final onNetListener listener) {
        // Exactly one credential parameter is sent. With pwd "abc" the form carries pwd=abc; with
        // pwd null it carries token followed by the stored token, never both.
        OkHttpUtils.post().url(HttpConstants.DoLogin)
                .addParams("phone", phone)
                .addParams(pwd != null ? "pwd" : "token", pwd != null ? pwd : ApplicationContext.getInstance().getToken())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (listener != null) listener.onFailed("未知错误");
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    JSONObject objects = new JSONObject(response);
                    // A reply with no code key throws JSONException, and the catch below turns
                    // that into onFailed("Failed").
                    String code = objects.getString("code");
                    Log.e("登录返回code", "code" + code + "");
                    // Only the exact string "1" counts as success; any other code, such as "0",
                    // goes to onFailed.
                    if (code.equals("1")) {
                        JSONObject data = objects.getJSONObject("data");
                        // uid is written first. If data then lacks a token, getString throws,
                        // leaving the new uid beside the old token while the listener gets
                        // onFailed. On success both values are stored before onSuccess runs.
                        ApplicationContext.uid = data.getString("uid");
                        ApplicationContext.getInstance().setToken(data.getString("token"));
                        if (listener != null) listener.onSuccess("OK");
                    } else {
                        if (listener != null) listener.onFailed("Failed");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    if (listener != null) listener.onFailed("Failed");
                }
            }
        });
    }

    /**
     * 注册
     */
    public static void register(String phone, String pwd, String yzm, final onNetListener listener) {
        // r_postcode is not a parameter of this method, so every registration sends the same fixed
        // value.
        OkHttpUtils.post().url(HttpConstants.DoRegister)
                .addParams("phone", phone)
                .addParams("pwd", pwd)
                .addParams("r_postcode", "256500")
                .addParams("yzm", yzm)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (listener != null) listener.onFailed("未知错误");
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("注册返回数据", response + "");
                try {
                    JSONObject objects = new JSONObject(response);
                    String code = objects.getString("code");
                    Log.e("注册返回code", "code" + code + "");
                    if (code.equals("1")) {
                        if (listener != null) listener.onSuccess("OK");
                    } else {
                        if (listener != null) listener.onFailed("Failed");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    if (listener != null) listener.onFailed("Failed");
                }
            }
        });
    }

    /**
     * 忘记密码
     */
    public static void ChangePass(String phone, String npwd, String yzm, final onNetListener listener) {
        // The new password is sent under the same pwd key that register uses, alongside the code
        // yzm.
        OkHttpUtils.post().url(HttpConstants.DoChangePass)
                .addParams("phone", phone)
                .addParams("pwd", npwd)
                .addParams("yzm", yzm)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (listener != null) listener.onFailed("未知错误");
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("忘记密码返回数据", response + "");
                try {
                    JSONObject objects = new JSONObject(response);
                    String code = objects.getString("code");
                    Log.e("忘记密码返回code", "code" + code + "");
                    if (code.equals("1")) {
                        if (listener != null) listener.onSuccess("OK");
                    } else {
                        if (listener != null) listener.onFailed("Failed");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    if (listener != null) listener.onFailed("Failed");
                }
            }
        });
    }

    /**
     * 验证码
     */
    public static void sendSms(String phone, String yzm, final onNetListener listener) {
        // The yzm argument is sent as smsid, and the phone number goes under the literal form key
        // smsdata[mobile]. On success the listener gets the raw response text.
        OkHttpUtils.post().url(HttpConstants.SendSms)
                .addParams("smsid", yzm)
                .addParams("smsdata[mobile]", phone)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (listener != null) listener.onFailed("未知错误");
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("验证码返回数据", response + "");
                try {
                    JSONObject objects = new JSONObject(response);
                    String code = objects.getString("code");
                    Log.e("验证码code", "code" + code + "");
                    if (code.equals("1")) {
                        if (listener != null) listener.onSuccess(response);
                    } else {
                        if (listener != null) listener.onFailed("Failed");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    if (listener != null) listener.onFailed("Failed");
                }
            }
        });
    }

    public static void getSiteType(@NonNull final onNetListener listener) {
        OkHttpUtils.get().url(HttpConstants.SiteType).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                listener.onFailed("未知错误");
            }

            @Override
            public void onResponse(String response, int id) {
                SiteBean siteBean = new Gson().fromJson(response, SiteBean.class);
                if (siteBean.getCode().equals("200")) {
                    listener.onSuccess(siteBean);
                } else {
                    listener.onFailed(siteBean.getMsg());
                }
            }
        });
    }


    /**
     * Posts r_postcode and parses the reply as SiteInfo, the same bean type that getSiteTypeSquare
     * delivers.
     */
    public static void getAllSite(String r_postcode, @NonNull final onNetListener listener) {
        OkHttpUtils.post().url(HttpConstants.AllSite)
                .addParams("r_postcode", r_postcode).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                listener.onFailed("未知错误");
            }

            @Override
            public void onResponse(String response, int id) {
                SiteInfo siteInfo = new Gson().fromJson(response, SiteInfo.class);
                if (siteInfo.getCode().equals("200")) {
                    listener.onSuccess(siteInfo);
                } else {
                    listener.onFailed(siteInfo.getMsg());
                }
            }
        });
    }

    /**
     * Parses the reply the same way as getAllSite, with cat_id added to the form next to
     * r_postcode.
     */
    public static void getSiteTypeSquare(String cat_id, String r_postcode, @NonNull final onNetListener listener) {
        OkHttpUtils.post().url(HttpConstants.SiteTypeSquare)
                .addParams("cat_id", cat_id)
                .addParams("r_postcode", r_postcode)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                listener.onFailed("未知错误");
            }

            @Override
            public void onResponse(String response, int id) {
                SiteInfo siteInfo = new Gson().fromJson(response, SiteInfo.class);
                if (siteInfo.getCode().equals("200")) {
                    listener.onSuccess(siteInfo);
                } else {
                    listener.onFailed(siteInfo.getMsg());
                }
            }
        });
    }

    /**
     * Although the URL constant is SiteInfo, the reply is parsed as SiteDetail, so onSuccess
     * receives a SiteDetail object.
     */
    public static void getSiteInfoOutdoor(String square_id, String r_postcode, @NonNull final onNetListener listener) {
        OkHttpUtils.post().url(HttpConstants.SiteInfo)
                .addParams("square_id", square_id)
                .addParams("r_postcode", r_postcode)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                listener.onFailed("未知错误");
            }

            @Override
            public void onResponse(String response, int id) {
                SiteDetail siteInfo = new Gson().fromJson(response, SiteDetail.class);
                if (siteInfo.getCode().equals("200")) {
                    listener.onSuccess(siteInfo);
                } else {
                    listener.onFailed(siteInfo.getMsg());
                }
            }
        });
    }


}
