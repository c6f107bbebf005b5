/*
 * Static helpers that read and write one private SharedPreferences file named by prefsName; the
 * getters return the given default when the key is absent.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import cn.com.cynerex.App;

/**
 * SharedPreferences
 */
public class PrefsUtils {
    public static final String prefsName = "sp_name";
    public static final int mode = Context.MODE_PRIVATE;
    /**
     * This is read once when the class loads, so App.getInstance() must already return a context
     * by then; reassigning this field redirects every helper.
     */
    public static Context context = App.getInstance();

    public static boolean getBoolean2(String key, boolean defual) {
        return context.getSharedPreferences(prefsName, mode).getBoolean(key, defual);
    }

    public static int getInt2(String key, int defual) {
        return context.getSharedPreferences(prefsName, mode).getInt(key, defual);
    }

    public static String getString2(String key, String defual) {
        return context.getSharedPreferences(prefsName, mode).getString(key, defual);
    }

    public static <T> boolean put(String key, T value) {
        SharedPreferences.Editor sp = context.getSharedPreferences(prefsName, mode)
                .edit();
        // An empty string writes nothing, though commit still runs and returns its result.
        if (value instanceof String) {
            if (!TextUtils.isEmpty((String) value))
                sp.putString(key, (String) value);
        } else if (value instanceof Boolean) {
            sp.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            sp.putFloat(key, (Float) value);
        } else if (value instanceof Integer) {
            sp.putInt(key, (Integer) value);
        } else {
            // Any type not matched above is cast to Long, so values must be a String, Boolean,
            // Float, Integer or Long.
            sp.putLong(key, (Long) value);
        }
        return sp.commit();
    }

    public static void remove(String key) {
        SharedPreferences.Editor sp = context.getSharedPreferences(prefsName, mode).edit();
        sp.remove(key);
        sp.commit();
    }
}
