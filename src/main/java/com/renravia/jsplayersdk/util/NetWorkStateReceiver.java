package com.renravia.jsplayersdk.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Registered for ConnectivityManager.CONNECTIVITY_ACTION: tells its listener whether the device
 * is now on Wi-Fi, on mobile data or without a network. The sticky broadcast delivered at
 * registration is skipped, so only changes are told.
 */
public class NetWorkStateReceiver extends BroadcastReceiver {

    public enum Event {
        MOBILE_CONNECTED,
        WIFI_CONNECTED,
        DISCONNECTED
    }

    public interface NetworkListener {
        void onEvent(Event event);
    }

    private NetworkListener listener;

    public void setListener(NetworkListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (isInitialStickyBroadcast() || listener == null) {
            return;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            listener.onEvent(Event.DISCONNECTED);
        } else if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            listener.onEvent(Event.WIFI_CONNECTED);
        } else {
            listener.onEvent(Event.MOBILE_CONNECTED);
        }
    }
}
