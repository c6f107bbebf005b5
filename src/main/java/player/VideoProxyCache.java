package player;

import android.content.Context;

import com.danikula.videocache.HttpProxyCacheServer;

/** The one video cache proxy of the app, made on first use. */
public class VideoProxyCache {
    public static HttpProxyCacheServer proxy;

    public static HttpProxyCacheServer getProxy(Context context) {
        if (proxy == null) {
            proxy = new HttpProxyCacheServer(context.getApplicationContext());
        }
        return proxy;
    }
}
