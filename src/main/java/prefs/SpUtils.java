package prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

import app.util.PrefsUtils;

/**
 * Settings and stored objects reached through a Context: the signed-in user
 * ("sp_user_message_key"), the search history, text size, dark mode, playback switches and
 * version_code. Strings, ints, booleans, floats and longs are kept as such; any other value is
 * Java-serialised into a Base64 string, so get(ctx, key) and getObject(ctx, key) give it back.
 * The file is the one PrefsUtils names.
 */
public class SpUtils {

    public static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(PrefsUtils.prefsName, Context.MODE_PRIVATE);
    }

    public static void put(Context context, String key, Object value) {
        SharedPreferences.Editor editor = sp(context).edit();
        if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            putObject(context, key, value);
            return;
        }
        editor.apply();
    }

    /**
     * The stored value read as the type of defaultValue; a default of another type reads a stored
     * object.
     */
    public static Object get(Context context, String key, Object defaultValue) {
        SharedPreferences sp = sp(context);
        if (defaultValue instanceof String) {
            return sp.getString(key, (String) defaultValue);
        } else if (defaultValue instanceof Integer) {
            return sp.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Float) {
            return sp.getFloat(key, (Float) defaultValue);
        } else if (defaultValue instanceof Long) {
            return sp.getLong(key, (Long) defaultValue);
        }
        Object value = getObject(context, key);
        return value != null ? value : defaultValue;
    }

    public static Object get(Context context, String key) {
        return getObject(context, key);
    }

    public static void putObject(Context context, String key, Object object) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(object);
            out.close();
            sp(context).edit().putString(key, Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP)).apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Null when nothing is stored under key or the stored text is not a serialised object.
     */
    public static Object getObject(Context context, String key) {
        String text = sp(context).getString(key, null);
        if (text == null) {
            return null;
        }
        try {
            ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(text, Base64.NO_WRAP)));
            Object object = in.readObject();
            in.close();
            return object;
        } catch (Exception e) {
            return null;
        }
    }

    public static Object readObject(Context context, String key) {
        return getObject(context, key);
    }

    public static void putList(Context context, String key, List<String> list) {
        putObject(context, key, new ArrayList<>(list));
    }

    public static void remove(Context context, String key) {
        sp(context).edit().remove(key).apply();
    }
}
