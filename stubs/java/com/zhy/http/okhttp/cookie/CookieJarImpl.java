/** Stand-in for okhttputils' CookieJarImpl (README: stubs/): an OkHttp 3 CookieJar that keeps cookies in the given store. */
package com.zhy.http.okhttp.cookie;

import com.zhy.http.okhttp.cookie.store.PersistentCookieStore;

import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

public class CookieJarImpl implements CookieJar {

    private final PersistentCookieStore mStore;

    public CookieJarImpl(PersistentCookieStore store) {
        if (store == null) {
            throw new IllegalArgumentException("cookieStore can not be null.");
        }
        mStore = store;
    }

    @Override
    public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        mStore.add(url, cookies);
    }

    @Override
    public List<Cookie> loadForRequest(HttpUrl url) {
        return mStore.get(url);
    }
}
