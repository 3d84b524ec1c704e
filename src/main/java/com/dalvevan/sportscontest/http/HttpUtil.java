/*
 * Wraps one OkHttp-backed client for form POSTs, GETs with query parameters and single-file
 * uploads, and turns each reply into a success or failure on a small callback interface. The
 * public static methods fetch the lazily built singleton and delegate to one private method per
 * request kind. Every reply is parsed into BaseEntity and routed by its code field: "200" and "1"
 * succeed, bodies that cannot be parsed or have no code report failure code "-1", and transport
 * failures pass the library's code and message through. Requests are enqueued, so callbacks arrive
 * later rather than inside the calling method.
 */
package com.dalvevan.sportscontest.http;

import com.dalvevan.sportscontest.http.bean.BaseEntity;
import com.dalvevan.sportscontest.util.JsonUtil;
import com.dalvevan.sportscontest.util.ToastUtils;
import com.google.gson.JsonParseException;
import com.tsy.sdk.myokhttp.MyOkHttp;
import com.tsy.sdk.myokhttp.builder.PostBuilder;
import com.tsy.sdk.myokhttp.response.RawResponseHandler;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public class HttpUtil {
    /**
     * Both fields are static; mMyOkHttp is assigned only by the private constructor, so it is set
     * once getInstance has run.
     */
    private static HttpUtil instance;
    private static MyOkHttp mMyOkHttp;

    /**
     * success receives the response body (Unicode-decoded except for uploads); failure receives
     * either the server's code and msg or "-1" for a body that could not be read as BaseEntity.
     */
    public interface CallBack {
        void success(String data);

        void failure(String code, String message);
    }

    private HttpUtil() {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor(new
                HttpLogger());
        // Bodies may carry passwords and verification codes, so only headers are logged
        logging.setLevel(HttpLoggingInterceptor.Level.HEADERS);
         OkHttpClient okHttpClient = new OkHttpClient
                .Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(logging)
                .build();
        mMyOkHttp = new MyOkHttp(okHttpClient);
    }

    /**
     * Double-checked creation: the unsynchronised null test skips the lock after the first call,
     * and the second test inside the lock stops two threads that both saw null from building two
     * clients.
     */
    private static HttpUtil getInstance() {
        if (instance == null) {
            synchronized (HttpUtil.class) {
                if (instance == null) {
                    instance = new HttpUtil();
                }
            }
        }
        return instance;
    }

    /**
     * Returns a new empty map on each call, so callers never share parameter state.
     */
    public static Map<String, String> getParams() {
        return new HashMap<>();
    }

    public static Map<String,Object> getUrlParams(){
        return new HashMap<>();
    }

    public static void httpPost(String url, Map params, CallBack callBack) {
        getInstance().postJson(url, params, callBack);
    }

    public static void httpPost1(String url, Map<String, String> params, CallBack callBack) {
        getInstance().postJson(url, params, callBack);
    }

    /**
     * Passing null params makes setUrl return the URL untouched.
     */
    public static void httpget(String url,CallBack callBack){
        getInstance().getJson(url,null,callBack);
    }

    public static void httpget(String url,Map<String,Object> params, CallBack callBack) {
        getInstance().getJson(url, params, callBack);
    }

    public static void httpUpload(String url,File file,CallBack callBack){
        getInstance().upLoadFile(url,file,callBack);
    }


    /**
     * Unlike the GET and upload paths, code "0" here also counts as success: the body goes to
     * success and the server's msg is shown as a toast.
     */
    private void postJson(String url, Map<String, String> params, final CallBack callback) {
        PostBuilder builder = mMyOkHttp.post().url(url);
        // Only parameter names are printed, values may be secrets
        System.out.println("请求参数"+GsonUtil.toJson(params == null ? null : params.keySet()));
        builder.params(params).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(String response) {
                try {
                    // Unicode escapes are decoded before parsing, and this decoded text, not the
                    // raw response, is what success receives.
                    String data = JsonUtil.decodeUnicode(response);
                    BaseEntity entity = GsonUtil.parseJson(data,BaseEntity.class);
                    // An empty body or one without a code field is no answer either
                    if (entity == null || entity.getCode() == null) throw new JsonParseException("no code");
                    if (entity.getCode().equals("200")||entity.getCode().equals("1")){
                        callback.success(data);
                    }else if(entity.getCode().equals("0")){
                        callback.success(data);
                        ToastUtils.showToast(entity.getMsg());
                    }
                    else {
                        callback.failure(entity.getCode(), entity.getMsg());
                    }
                } catch (JsonParseException e) {
                    System.out.println("数据解析异常" + e.toString());
                    callback.failure("-1", "数据解析异常");
                }
            }
            @Override
            public void onFailure(String code, String msg) {
                callback.failure(code,msg);
            }
        });
    }

    /**
     * Only "200" and "1" succeed here; code "0" goes to failure.
     */
    private void getJson(String url,Map<String,Object> params , final CallBack callback) {
        mMyOkHttp.get().url(setUrl(url,params)).enqueue(new RawResponseHandler() {
            @Override
            public void onSuccess(String response) {
                try {
                    String data = JsonUtil.decodeUnicode(response);
                    BaseEntity entity = GsonUtil.parseJson(data,BaseEntity.class);
                    if (entity == null || entity.getCode() == null) throw new JsonParseException("no code");
                    if (entity.getCode().equals("200")||entity.getCode().equals("1")){
                        callback.success(data);
                    }else {
                        callback.failure(entity.getCode(), entity.getMsg());
                    }
                } catch (JsonParseException e) {
                    System.out.println("数据解析异常" + e.toString());
                    callback.failure("-1", "数据解析异常");
                }
            }
            @Override
            public void onFailure(String code, String msg) {
                callback.failure(code,msg);
            }
        });
    }

    /**
     * The file is sent under the form field name "file"; the response is parsed without Unicode
     * decoding and handed to success exactly as received.
     */
    private void upLoadFile(String url, File file, final CallBack callback) {
        mMyOkHttp.upload()
                .url(url)
                .addFile("file", file)
                .enqueue(new RawResponseHandler() {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            BaseEntity entity = GsonUtil.parseJson(response,BaseEntity.class);
                            if (entity == null || entity.getCode() == null) throw new JsonParseException("no code");
                            if (entity.getCode().equals("200")||entity.getCode().equals("1")){
                                callback.success(response);
                            }else {
                                callback.failure(entity.getCode(), entity.getMsg());
                            }
                        } catch (JsonParseException e) {
                            System.out.println("+++数据解析异常" + e.toString());
                            callback.failure("-1", "数据解析异常");
                        }
                    }

                    @Override
                    public void onFailure(String code, String msg) {
                        callback.failure(code,msg);

                    }
                });
    }

/**
 * Concatenates the pairs onto url as key=value joined by &, with no separator before them and no
 * percent-encoding, so url must already end in ? (see HttpConstants.NewsClassDetail); values go
 * through string conversion, and pair order follows the HashMap's key order. An empty map leaves
 * url unchanged.
 */
private String setUrl(String url,Map<String,Object> params){
    if (params==null)return url;
    StringBuilder builder=new StringBuilder();
    Set<String> key=params.keySet();
    List<String> keyList=new ArrayList<>(key);//将集合转化为list进行操作；
    for (int i = 0; i < keyList.size(); i++) {
        // The last key gets no trailing &: for the pairs page=1 and id=3 the loop yields
        // page=1&id=3, or the reverse order.
        if (i==keyList.size()-1){
            builder.append(keyList.get(i));
            builder.append("=");
            builder.append(params.get(keyList.get(i)));
        }else {
            builder.append(keyList.get(i));
            builder.append("=");
            builder.append(params.get(keyList.get(i)));
            builder.append("&");
        }
    }
    url+=builder.toString();//组合后的url
    return url;
}

}
