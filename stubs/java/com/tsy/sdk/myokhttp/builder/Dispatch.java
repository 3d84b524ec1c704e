/** Part of the MyOkHttp stand-in (README: stubs/): runs a request on OkHttp's dispatcher and reports to the handler on the main looper. */
package com.tsy.sdk.myokhttp.builder;

import android.os.Handler;
import android.os.Looper;

import com.tsy.sdk.myokhttp.response.RawResponseHandler;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

final class Dispatch {

    private Dispatch() {
    }

    /** Sends a GET (body null) or a POST of body to url. */
    static void enqueue(OkHttpClient client, String url, RequestBody body, final RawResponseHandler handler) {
        HttpUrl parsed = url == null ? null : HttpUrl.parse(url);
        if (parsed == null) {
            failure(handler, 0, "unexpected url: " + url);
            return;
        }
        Request.Builder request = new Request.Builder().url(parsed);
        if (body != null) {
            request.post(body);
        }
        client.newCall(request.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                failure(handler, 0, "fail status=0 " + e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    final String text = response.body() != null ? response.body().string() : "";
                    if (!response.isSuccessful()) {
                        failure(handler, response.code(), "fail status=" + response.code() + " " + text);
                        return;
                    }
                    onMain(new Runnable() {
                        @Override
                        public void run() {
                            if (handler != null) {
                                handler.onSuccess(text);
                            }
                        }
                    });
                } catch (IOException e) {
                    failure(handler, response.code(), "fail read response body " + e);
                } finally {
                    response.close();
                }
            }
        });
    }

    private static void failure(final RawResponseHandler handler, final int code, final String message) {
        onMain(new Runnable() {
            @Override
            public void run() {
                if (handler != null) {
                    handler.onFailure(String.valueOf(code), message);
                }
            }
        });
    }

    private static void onMain(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
