package app.util;

import android.content.Context;
import android.content.Intent;

import cn.com.cynerex.service.NotificationMonitorService;

/**
 * Starts the app's notification service, the listener that keeps the launcher badge in step with
 * the app's notifications on display.
 */
public class NotificationStarter {

    public static void start(Context context) {
        context.startService(new Intent(context, NotificationMonitorService.class));
    }
}
