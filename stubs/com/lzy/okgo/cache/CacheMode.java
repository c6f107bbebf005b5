// Stand-in for OkGo 3.x (com.lzy.okgo), which no package registry serves. Written from this
// app's callers, with only the members they use; the HTTP work is done by OkHttp 3.
package com.lzy.okgo.cache;

/** Cache policy of a request. This stand-in keeps no response cache, so every mode goes to the network. */
public enum CacheMode {
    NO_CACHE
}
