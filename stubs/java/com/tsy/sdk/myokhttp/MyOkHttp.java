/** Stand-in for MyOkHttp's MyOkHttp (README: stubs/): hands out request builders that send through the given OkHttp 3 client. */
package com.tsy.sdk.myokhttp;

import com.tsy.sdk.myokhttp.builder.GetBuilder;
import com.tsy.sdk.myokhttp.builder.PostBuilder;
import com.tsy.sdk.myokhttp.builder.UploadBuilder;

import okhttp3.OkHttpClient;

public class MyOkHttp {

    private final OkHttpClient mClient;

    public MyOkHttp(OkHttpClient client) {
        mClient = client;
    }

    public PostBuilder post() {
        return new PostBuilder(mClient);
    }

    public GetBuilder get() {
        return new GetBuilder(mClient);
    }

    public UploadBuilder upload() {
        return new UploadBuilder(mClient);
    }
}
