/** Stand-in for okhttputils' OkHttpUtils (README: stubs/): the entry point; requests go out through the OkHttp 3 client given to initClient. */
package com.zhy.http.okhttp;

import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.builder.PostFormBuilder;

import okhttp3.OkHttpClient;

public class OkHttpUtils {

    private static volatile OkHttpClient sClient;

    private OkHttpUtils() {
    }

    /**
     * In this stub it returns nothing and always replaces the client. okhttputils returns its
     * OkHttpUtils instance.
     */
    public static void initClient(OkHttpClient client) {
        sClient = client;
    }

    /** The client set by initClient, or a plain one if the app never set it. */
    public static OkHttpClient client() {
        if (sClient == null) {
            synchronized (OkHttpUtils.class) {
                if (sClient == null) {
                    sClient = new OkHttpClient();
                }
            }
        }
        return sClient;
    }

    public static GetBuilder get() {
        return new GetBuilder();
    }

    public static PostFormBuilder post() {
        return new PostFormBuilder();
    }
}
