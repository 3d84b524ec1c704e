/** Stand-in for okhttputils' LoggerInterceptor (README: stubs/): an OkHttp 3 interceptor that logs each request and its answer with android.util.Log. */
package com.zhy.http.okhttp.log;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class LoggerInterceptor implements Interceptor {

    private final String mTag;

    public LoggerInterceptor(String tag) {
        mTag = tag;
    }

    /** Logs method, URL, status and time; bodies are not logged (they may hold passwords or codes). */
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Log.d(mTag, "--> " + request.method() + " " + request.url());
        long start = System.nanoTime();
        try {
            Response response = chain.proceed(request);
            long ms = (System.nanoTime() - start) / 1000000L;
            Log.d(mTag, "<-- " + response.code() + " " + response.message() + " " + request.url() + " (" + ms + "ms)");
            return response;
        } catch (IOException e) {
            Log.d(mTag, "<-- HTTP FAILED: " + request.url() + " " + e);
            throw e;
        }
    }
}
