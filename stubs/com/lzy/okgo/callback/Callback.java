// Stand-in for OkGo 3.x (com.lzy.okgo), which no package registry serves. Written from this
// app's callers, with only the members they use; the HTTP work is done by OkHttp 3.
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;

/**
 * What a request reports to. convertResponse runs on OkHttp's worker thread; onSuccess and
 * onError run on the Android main thread.
 */
public interface Callback<T> {
    T convertResponse(okhttp3.Response response) throws Throwable;

    void onSuccess(Response<T> response);

    void onError(Response<T> response);
}
