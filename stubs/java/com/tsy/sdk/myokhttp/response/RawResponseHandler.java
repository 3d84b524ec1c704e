/** Stand-in for MyOkHttp's RawResponseHandler (README: stubs/): receives the body text of a 2xx answer, or a failure, on the main thread. */
package com.tsy.sdk.myokhttp.response;

public abstract class RawResponseHandler {

    public abstract void onSuccess(String response);

    /** code is the HTTP status as text, or "0" when no answer came (connection failed). */
    public abstract void onFailure(String code, String errorMsg);
}
