// Stand-in for the JPush push SDK's notification message (cn.jiguang JPush, not served by any
// registry here): what the receiver is told about one pushed notification.
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;

public class NotificationMessage {
    /** The context the push was delivered with. */
    public Context context;
    public String msgId;
    public String notificationTitle;
    public String notificationContent;
    /** The notification's extras as JSON (storyId, contentType, storyType, jsonUrl, url). */
    public String notificationExtras;

    /** The notification carried by a RECEIVER_MESSAGE broadcast. */
    public static NotificationMessage from(Context context, Intent intent) {
        NotificationMessage message = new NotificationMessage();
        message.context = context;
        message.msgId = intent.getStringExtra(JPushInterface.EXTRA_MSG_ID);
        message.notificationTitle = intent.getStringExtra(JPushInterface.EXTRA_TITLE);
        message.notificationContent = intent.getStringExtra(JPushInterface.EXTRA_CONTENT);
        message.notificationExtras = intent.getStringExtra(JPushInterface.EXTRA_EXTRAS);
        return message;
    }

    @Override
    public String toString() {
        return "NotificationMessage{msgId='" + msgId + "', notificationTitle='" + notificationTitle
                + "', notificationContent='" + notificationContent + "', notificationExtras='" + notificationExtras + "'}";
    }
}
