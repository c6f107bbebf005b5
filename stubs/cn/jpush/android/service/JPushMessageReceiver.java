// Stand-in for the JPush push SDK's receiver base (cn.jiguang JPush, not served by any registry here).
// No push service runs in this build: whatever delivers a push hands it to the app as a broadcast
// with the action RECEIVER_MESSAGE, and this base turns that broadcast into the callbacks below.
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;

/**
 * The broadcast names its event in the extra {@link JPushInterface#EXTRA_EVENT}; a notification
 * carries its id, title, content and extras JSON (the "n_extras" object) in the EXTRA_* extras.
 */
public abstract class JPushMessageReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        String event = intent.getStringExtra(JPushInterface.EXTRA_EVENT);
        if (event == null) {
            return;
        }
        switch (event) {
            case JPushInterface.EVENT_CONNECTED:
                onConnected(context, intent.getBooleanExtra(JPushInterface.EXTRA_CONNECTED, true));
                break;
            case JPushInterface.EVENT_REGISTER:
                onRegister(context, JPushInterface.getRegistrationID(context));
                break;
            case JPushInterface.EVENT_MESSAGE:
                onMessage(context, new CustomMessage(intent.getStringExtra(JPushInterface.EXTRA_MESSAGE)));
                break;
            case JPushInterface.EVENT_ALIAS:
                onAliasOperatorResult(context, new JPushMessage(intent.getStringExtra(JPushInterface.EXTRA_ALIAS)));
                break;
            case JPushInterface.EVENT_NOTIFICATION_ARRIVED:
                onNotifyMessageArrived(context, NotificationMessage.from(context, intent));
                break;
            case JPushInterface.EVENT_NOTIFICATION_OPENED:
                onNotifyMessageOpened(context, NotificationMessage.from(context, intent));
                break;
            case JPushInterface.EVENT_NOTIFICATION_DISMISSED:
                onNotifyMessageDismiss(context, NotificationMessage.from(context, intent));
                break;
            default:
                break;
        }
    }

    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onMessage(Context context, CustomMessage customMessage) {
    }

    public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
    }

    public void onNotifyMessageDismiss(Context context, NotificationMessage notificationMessage) {
    }

    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
    }

    public void onRegister(Context context, String registrationId) {
    }

    public void onConnected(Context context, boolean isConnected) {
    }
}
