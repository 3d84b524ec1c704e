/** Stand-in for Tencent's MMKV (README: stubs/): a key-value store kept in the app's SharedPreferences file "mmkv.default". */
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

public class MMKV {

    private static Context sContext;

    private final SharedPreferences mPreferences;

    private MMKV(SharedPreferences preferences) {
        mPreferences = preferences;
    }

    /** Must run before defaultMMKV (the app does it in Application.onCreate). */
    public static void initialize(Context context) {
        sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static MMKV defaultMMKV() {
        if (sContext == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        return new MMKV(sContext.getSharedPreferences("mmkv.default", Context.MODE_PRIVATE));
    }

    public String getString(String key, String defaultValue) {
        return mPreferences.getString(key, defaultValue);
    }

    public boolean encode(String key, String value) {
        // commit() blocks on a disk write here; MMKV's encode does not.
        return mPreferences.edit().putString(key, value).commit();
    }
}
