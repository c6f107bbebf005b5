package prefs;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import cn.com.cynerex.App;

/**
 * The session values read and written without a Context (access_token, refresh_token, user_first,
 * badgeCount), kept in the app's default SharedPreferences. clear() empties this store only; the
 * settings and objects kept by {@link SpUtils} are in a file of their own.
 */
public class Prefs {

    public static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(App.getInstance());
    }

    public static String getString(String key, String defValue) {
        return prefs().getString(key, defValue);
    }

    public static void putString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    public static int getInt(String key, int defValue) {
        return prefs().getInt(key, defValue);
    }

    public static void putInt(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return prefs().getBoolean(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    public static void clear() {
        prefs().edit().clear().apply();
    }
}
