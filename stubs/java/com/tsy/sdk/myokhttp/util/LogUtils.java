/** Stand-in for MyOkHttp's LogUtils (README: stubs/): debug logging through android.util.Log. */
package com.tsy.sdk.myokhttp.util;

import android.util.Log;

public class LogUtils {

    private static final String TAG = "MyOkHttp";

    private LogUtils() {
    }

    public static void d(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    public static void d(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }
}
