/** Stand-in for okhttputils' RequestCall (README: stubs/): runs a built request on OkHttp's dispatcher and reports to the callback on the main looper. */
package com.zhy.http.okhttp.request;

import android.os.Handler;
import android.os.Looper;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

public class RequestCall {

    private final Request mRequest;
    private final Exception mBuildError;

    public RequestCall(Request request) {
        mRequest = request;
        mBuildError = null;
    }

    /** A call that could not be built; execute reports the error. */
    public RequestCall(Exception buildError) {
        mRequest = null;
        mBuildError = buildError;
    }

    public void execute(final StringCallback callback) {
        if (mRequest == null) {
            onMain(new Runnable() {
                @Override
                public void run() {
                    // A null callback is skipped here; the library instead swaps in a default
                    // callback that does nothing.
                    if (callback != null) {
                        callback.onError(null, mBuildError, 0);
                    }
                }
            });
            return;
        }
        OkHttpUtils.client().newCall(mRequest).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                sendError(callback, call, e);
            }

            @Override
            public void onResponse(final Call call, Response response) {
                try {
                    // Unlike the library, this stub never checks call.isCanceled() to report a
                    // cancel error before it looks at the status code.
                    if (!response.isSuccessful()) {
                        sendError(callback, call, new IOException("request failed, response code: " + response.code()));
                        return;
                    }
                    final String body = response.body() != null ? response.body().string() : "";
                    onMain(new Runnable() {
                        @Override
                        public void run() {
                            if (callback != null) {
                                callback.onResponse(body, 0);
                            }
                        }
                    });
                } catch (IOException e) {
                    sendError(callback, call, e);
                } finally {
                    response.close();
                }
            }
        });
    }

    private static void sendError(final StringCallback callback, final Call call, final Exception e) {
        onMain(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onError(call, e, 0);
                }
            }
        });
    }

    private static void onMain(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
