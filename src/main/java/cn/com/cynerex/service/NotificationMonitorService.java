/*
 * Watches every status-bar notification the system reports and keeps a badge count for this app's
 * own notifications. The count goes up when one with a non-empty title and text is posted and down
 * when such a notification is removed. The remaining callbacks only log.
 */
package cn.com.cynerex.service;

import app.util.NotificationPermissions;
import app.util.StringUtils;

import android.content.Intent;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import log.Logger;

public class NotificationMonitorService extends NotificationListenerService {

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger.i("NotificationService onDestroy");
    }

    @Override
    public void onListenerDisconnected() {
        super.onListenerDisconnected();
        Logger.i("NotificationService onListenerDisconnected");
    }

    @Override
    public void onNotificationPosted(StatusBarNotification sbn) {
        String pkg = sbn.getPackageName();
        // "android.title" and "android.text" are the standard Notification extras keys;
        // Bundle.getString returns null when the stored value is not a String, and such a
        // notification is not counted.
        String title = sbn.getNotification().extras.getString("android.title");
        String text = sbn.getNotification().extras.getString("android.text");
        // The same three-part test appears in onNotificationRemoved, which keeps increments and
        // decrements paired; for example, posting and removing a notification without text changes
        // neither.
        if (pkg.equals(getPackageName()) && !StringUtils.isEmpty(title) && !StringUtils.isEmpty(text)) {
            NotificationPermissions.incrementBadgeCount(NotificationMonitorService.this);
        }
        // Logs every notification, including ones from other packages, whether or not it was
        // counted.
        Logger.i("Notification posted " + title + " & " + text);
    }

    @Override
    public void onNotificationRemoved(StatusBarNotification sbn) {
        String pkg = sbn.getPackageName();
        String title = sbn.getNotification().extras.getString("android.title");
        String text = sbn.getNotification().extras.getString("android.text");
        if (pkg.equals(getPackageName()) && !StringUtils.isEmpty(title) && !StringUtils.isEmpty(text)) {
            NotificationPermissions.decrementBadgeCount(NotificationMonitorService.this);
        }
        Logger.i("Notification removed " + title + " & " + text);
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        Logger.i("NotificationService onTaskRemoved");
    }
}
