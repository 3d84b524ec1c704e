/** Stand-in for okhttputils' GetBuilder (README: stubs/): a GET whose params are appended to the URL as a query string. */
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Request;

public class GetBuilder {

    private String mUrl;
    private final Map<String, String> mParams = new LinkedHashMap<>();

    public GetBuilder url(String url) {
        mUrl = url;
        return this;
    }

    public GetBuilder addParams(String key, String value) {
        mParams.put(key, value);
        return this;
    }

    /** A URL OkHttp cannot parse gives a call that reports the error to the callback. */
    public RequestCall build() {
        HttpUrl parsed = mUrl == null ? null : HttpUrl.parse(mUrl);
        if (parsed == null) {
            return new RequestCall(new IllegalArgumentException("unexpected url: " + mUrl));
        }
        HttpUrl.Builder url = parsed.newBuilder();
        for (Map.Entry<String, String> param : mParams.entrySet()) {
            // A null value (e.g. no uid before login) is left out rather than sent as "null".
            if (param.getValue() != null) {
                url.addQueryParameter(param.getKey(), param.getValue());
            }
        }
        return new RequestCall(new Request.Builder().url(url.build()).get().build());
    }
}
