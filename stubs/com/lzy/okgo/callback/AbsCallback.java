// Stand-in for OkGo 3.x (com.lzy.okgo), which no package registry serves. Written from this
// app's callers, with only the members they use; the HTTP work is done by OkHttp 3.
package com.lzy.okgo.callback;

import android.util.Log;

import com.lzy.okgo.model.Response;

/** Base callback: subclasses convert the body and override the outcomes they care about. */
public abstract class AbsCallback<T> implements Callback<T> {

    @Override
    public void onSuccess(Response<T> response) {
    }

    @Override
    public void onError(Response<T> response) {
        Throwable e = response.getException();
        Log.w("OkGo", "request failed: " + (e == null ? "unknown" : e.toString()));
    }

    /** Reported only when a cached copy fails to load; with CacheMode.NO_CACHE it is never called. */
    public void onCacheError(Response<T> response) {
    }
}
