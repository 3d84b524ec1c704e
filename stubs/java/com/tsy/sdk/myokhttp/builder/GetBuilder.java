/** Stand-in for MyOkHttp's GetBuilder (README: stubs/): GETs the URL as given (the caller puts any query in it). */
package com.tsy.sdk.myokhttp.builder;

import com.tsy.sdk.myokhttp.response.RawResponseHandler;

import okhttp3.OkHttpClient;

public class GetBuilder {

    private final OkHttpClient mClient;
    private String mUrl;

    public GetBuilder(OkHttpClient client) {
        mClient = client;
    }

    public GetBuilder url(String url) {
        mUrl = url;
        return this;
    }

    public void enqueue(RawResponseHandler handler) {
        Dispatch.enqueue(mClient, mUrl, null, handler);
    }
}
