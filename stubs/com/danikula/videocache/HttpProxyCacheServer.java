// Stand-in for AndroidVideoCache's HttpProxyCacheServer (com.danikula:videocache, not served by any
// registry), written from the app's callers: no local caching proxy runs, so a video plays
// straight from its original URL.
package com.danikula.videocache;

import android.content.Context;

public class HttpProxyCacheServer {
    public final Context context;

    public HttpProxyCacheServer(Context context) {
        this.context = context;
    }

    /** The address to play a video from; without the caching proxy it is the URL itself. */
    public String getProxyUrl(String url) {
        return url;
    }
}
