// Stand-in for OkGo 3.x (com.lzy.okgo), which no package registry serves. Written from this
// app's callers, with only the members they use; the HTTP work is done by OkHttp 3.
package com.lzy.okgo.request;

import com.lzy.okgo.request.base.Request;

/** An HTTP GET request. */
public class GetRequest extends Request<GetRequest> {
    public GetRequest(String url) {
        super("GET", url);
    }

    @Override
    protected okhttp3.RequestBody generateRequestBody() {
        return null;
    }
}
