// Stand-in for the JPush push SDK's entry class (cn.jiguang JPush, not served by any registry here).
// No push service runs in this build; the device's registration id is made here once and kept.
package cn.jpush.android.api;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/** The registration id, and the broadcast that hands a push to the app's JPushMessageReceiver. */
public final class JPushInterface {
    /** The action the app's receiver is declared with. */
    public static final String ACTION_RECEIVER_MESSAGE = "cn.jpush.android.intent.RECEIVER_MESSAGE";

    public static final String EXTRA_EVENT = "event";
    public static final String EXTRA_CONNECTED = "connected";
    public static final String EXTRA_MESSAGE = "message";
    public static final String EXTRA_ALIAS = "alias";
    public static final String EXTRA_MSG_ID = "msgId";
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_CONTENT = "content";
    /** The notification's extras: the JSON of its "n_extras" object. */
    public static final String EXTRA_EXTRAS = "extras";

    public static final String EVENT_CONNECTED = "connected";
    public static final String EVENT_REGISTER = "register";
    public static final String EVENT_MESSAGE = "message";
    public static final String EVENT_ALIAS = "alias";
    public static final String EVENT_NOTIFICATION_ARRIVED = "notification_arrived";
    public static final String EVENT_NOTIFICATION_OPENED = "notification_opened";
    public static final String EVENT_NOTIFICATION_DISMISSED = "notification_dismissed";

    private static final String PREFS = "jpush_stand_in";

    private JPushInterface() {
    }

    /** This device's id with the push service: made on first use, then the same on every call. */
    public static synchronized String getRegistrationID(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String id = prefs.getString("registration_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("registration_id", id).apply();
        }
        return id;
    }
}
