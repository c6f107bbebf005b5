// Stand-in for OkGo 3.x (com.lzy.okgo), which no package registry serves. Written from this
// app's callers, with only the members they use; the HTTP work is done by OkHttp 3.
package com.lzy.okgo.cookie.store;

import java.util.List;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

/** Where CookieJarImpl keeps cookies. */
public interface CookieStore {
    void saveCookies(HttpUrl url, List<Cookie> cookies);

    List<Cookie> loadCookies(HttpUrl url);
}
