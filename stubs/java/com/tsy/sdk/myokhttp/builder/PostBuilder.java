/** Stand-in for MyOkHttp's PostBuilder (README: stubs/): POSTs its params as a url-encoded form. */
package com.tsy.sdk.myokhttp.builder;

import com.tsy.sdk.myokhttp.response.RawResponseHandler;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;

public class PostBuilder {

    private final OkHttpClient mClient;
    private String mUrl;
    private final Map<String, String> mParams = new LinkedHashMap<>();

    public PostBuilder(OkHttpClient client) {
        mClient = client;
    }

    public PostBuilder url(String url) {
        mUrl = url;
        return this;
    }

    /** Adds these params (null adds none). */
    public PostBuilder params(Map<String, String> params) {
        if (params != null) {
            mParams.putAll(params);
        }
        return this;
    }

    public void enqueue(RawResponseHandler handler) {
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, String> param : mParams.entrySet()) {
            if (param.getKey() != null && param.getValue() != null) {
                form.add(param.getKey(), param.getValue());
            }
        }
        Dispatch.enqueue(mClient, mUrl, form.build(), handler);
    }
}
