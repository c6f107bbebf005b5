// Stand-in for OkGo 3.x (com.lzy.okgo), which no package registry serves. Written from this
// app's callers, with only the members they use; the HTTP work is done by OkHttp 3.
package com.lzy.okgo.request;

import com.lzy.okgo.request.base.BodyRequest;

/** An HTTP OPTIONS request. */
public class OptionsRequest extends BodyRequest<OptionsRequest> {
    public OptionsRequest(String url) {
        super("OPTIONS", url);
    }
}
