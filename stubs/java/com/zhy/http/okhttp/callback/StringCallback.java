/** Stand-in for okhttputils' StringCallback (README: stubs/): receives a request's body as text, or its error, on the main thread. */
package com.zhy.http.okhttp.callback;

import okhttp3.Call;

public abstract class StringCallback {

    /** A failed connection, a non-2xx answer or an unreadable body; id is the request id (always 0 here). */
    public abstract void onError(Call call, Exception e, int id);

    public abstract void onResponse(String response, int id);
}
