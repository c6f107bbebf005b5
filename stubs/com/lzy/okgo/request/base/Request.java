// Stand-in for OkGo 3.x (com.lzy.okgo), which no package registry serves. Written from this
// app's callers, with only the members they use; the HTTP work is done by OkHttp 3.
package com.lzy.okgo.request.base;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

/**
 * One request being built. execute sends it through OkGo's OkHttpClient with OkGo's common
 * headers and params under the request's own, retries I/O failures up to the retry count, and
 * delivers the outcome on the Android main looper.
 */
public abstract class Request<R extends Request<R>> {
    protected final String url;
    protected final String method;
    protected Object tag;
    protected final HttpParams params = new HttpParams();
    protected final HttpHeaders headers = new HttpHeaders();
    /**
     * Only stored in this stub: nothing reads cacheMode, so every request goes to the network,
     * whereas OkGo reads and writes its cache according to this mode.
     */
    protected CacheMode cacheMode;

    protected Request(String method, String url) {
        this.method = method;
        this.url = url;
        params.put(OkGo.getInstance().getCommonParams());
        headers.put(OkGo.getInstance().getCommonHeaders());
    }

    @SuppressWarnings("unchecked")
    protected R self() {
        return (R) this;
    }

    public R tag(Object tag) {
        this.tag = tag;
        return self();
    }

    public R params(HttpParams params) {
        this.params.put(params);
        return self();
    }

    public R params(String key, String value) {
        params.put(key, value);
        return self();
    }

    public R headers(HttpHeaders headers) {
        this.headers.put(headers);
        return self();
    }

    public R headers(String key, String value) {
        headers.put(key, value);
        return self();
    }

    public R cacheMode(CacheMode cacheMode) {
        this.cacheMode = cacheMode;
        return self();
    }

    /** The body to send, or null for a request without one. */
    protected abstract okhttp3.RequestBody generateRequestBody();

    protected HttpUrl buildUrl() {
        HttpUrl parsed = HttpUrl.get(url);
        if (generateRequestBody() != null || params.urlParamsMap.isEmpty()) {
            return parsed;
        }
        HttpUrl.Builder builder = parsed.newBuilder();
        for (Map.Entry<String, String> e : params.urlParamsMap.entrySet()) {
            builder.addQueryParameter(e.getKey(), e.getValue());
        }
        return builder.build();
    }

    public okhttp3.Request generateRequest() {
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder().url(buildUrl());
        for (Map.Entry<String, String> e : headers.headersMap.entrySet()) {
            builder.header(e.getKey(), e.getValue());
        }
        if (tag != null) {
            builder.tag(tag);
        }
        return builder.method(method, generateRequestBody()).build();
    }

    /**
     * This stub calls no onStart before sending and no onFinish after delivery, while OkGo's
     * callbacks receive both.
     */
    public <T> void execute(final Callback<T> callback) {
        final OkHttpClient client = OkGo.getInstance().getOkHttpClient();
        final okhttp3.Request request = generateRequest();
        final Handler main = new Handler(Looper.getMainLooper());
        final int retries = OkGo.getInstance().getRetryCount();
        client.newCall(request).enqueue(new okhttp3.Callback() {
            int attempt = 0;

            @Override
            public void onFailure(Call call, IOException e) {
                if (!call.isCanceled() && attempt++ < retries) {
                    client.newCall(request).enqueue(this);
                    return;
                }
                final Response<T> error = Response.error(e, null);
                main.post(() -> callback.onError(error));
            }

            @Override
            public void onResponse(Call call, okhttp3.Response raw) {
                Response<T> result;
                try {
                    T body = callback.convertResponse(raw);
                    result = raw.isSuccessful() ? Response.success(body, raw)
                            : Response.error(new HttpException(raw.code(), raw.message()), raw);
                } catch (Throwable t) {
                    result = Response.error(t, raw);
                } finally {
                    raw.close();
                }
                final Response<T> outcome = result;
                main.post(() -> {
                    if (outcome.isSuccessful()) {
                        callback.onSuccess(outcome);
                    } else {
                        callback.onError(outcome);
                    }
                });
            }
        });
    }

    /** A response whose status is not 2xx and whose body the converter accepted. */
    public static class HttpException extends RuntimeException {
        public final int code;

        public HttpException(int code, String message) {
            super("HTTP " + code + " " + message);
            this.code = code;
        }
    }
}
