// Stand-in for OkGo 3.x (com.lzy.okgo), which no package registry serves. Written from this
// app's callers, with only the members they use; the HTTP work is done by OkHttp 3.
package com.lzy.okgo.request.base;

import java.io.File;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A request with a body. An explicit body (upJson, upString, upBytes, upFile) wins; otherwise the
 * params are sent as a multipart form when there are files or isMultipart(true), else as a
 * url-encoded form.
 */
public abstract class BodyRequest<R extends BodyRequest<R>> extends Request<R> {
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    private static final MediaType TEXT = MediaType.get("text/plain; charset=utf-8");
    private static final MediaType STREAM = MediaType.get("application/octet-stream");

    private boolean multipart;
    private RequestBody body;

    protected BodyRequest(String method, String url) {
        super(method, url);
    }

    public R isMultipart(boolean multipart) {
        this.multipart = multipart;
        return self();
    }

    public R upJson(String json) {
        body = RequestBody.create(JSON, json);
        return self();
    }

    public R upJson(JSONObject json) {
        return upJson(json.toString());
    }

    public R upJson(JSONArray json) {
        return upJson(json.toString());
    }

    public R upString(String text) {
        body = RequestBody.create(TEXT, text);
        return self();
    }

    public R upBytes(byte[] bytes) {
        body = RequestBody.create(STREAM, bytes);
        return self();
    }

    public R upFile(File file) {
        body = RequestBody.create(STREAM, file);
        return self();
    }

    public R params(String key, File file) {
        params.put(key, file);
        return self();
    }

    @Override
    protected RequestBody generateRequestBody() {
        if (body != null) {
            return body;
        }
        if (multipart || !params.fileParamsMap.isEmpty()) {
            MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, String> e : params.urlParamsMap.entrySet()) {
                builder.addFormDataPart(e.getKey(), e.getValue());
            }
            for (Map.Entry<String, List<File>> e : params.fileParamsMap.entrySet()) {
                for (File file : e.getValue()) {
                    builder.addFormDataPart(e.getKey(), file.getName(), RequestBody.create(STREAM, file));
                }
            }
            if (params.urlParamsMap.isEmpty() && params.fileParamsMap.isEmpty()) {
                builder.addFormDataPart("", "");
            }
            return builder.build();
        }
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, String> e : params.urlParamsMap.entrySet()) {
            form.add(e.getKey(), e.getValue());
        }
        return form.build();
    }
}
