package com.neusoft.sdk.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import com.neusoft.sdk.NeuSdkApplication;

import java.util.HashMap;
import java.util.Map;

/**
 * SDK helpers: logging, null-safe text, event parameters, the network state and the collector
 * address.
 */
public class Utils {

	/** Set from the manifest's NeuSoftSDK_DEBUG_FLAG: whether to log more than errors. */
	public static boolean LOG_FLAG = false;

	private static final String TAG = "NeuSoftSDK";

	public static void logger(String level, String msg) {
		logger(level, msg, null);
	}

	/**
	 * @param level "e", "w", "i" or "d" (either case). Errors are always logged, the rest only with
	 *              LOG_FLAG.
	 */
	public static void logger(String level, String msg, Throwable e) {
		String lv = level == null ? "i" : level.toLowerCase();
		if ("e".equals(lv)) {
			Log.e(TAG, nvl(msg), e);
		} else if (!LOG_FLAG) {
			return;
		} else if ("w".equals(lv)) {
			Log.w(TAG, nvl(msg), e);
		} else if ("d".equals(lv)) {
			Log.d(TAG, nvl(msg), e);
		} else {
			Log.i(TAG, nvl(msg), e);
		}
	}

	public static String nvl(String str) {
		return str == null ? "" : str;
	}

	/**
	 * The event parameters with the preset keys added: a copy of map (or a new map) in which
	 * keys[i] holds values[i].
	 */
	public static Map<String, Object> formatMap(Map<String, Object> map, String[] keys, Object[] values) {
		Map<String, Object> result = map == null ? new HashMap<String, Object>() : new HashMap<String, Object>(map);
		for (int i = 0; i < keys.length && i < values.length; i++) {
			result.put(keys[i], values[i]);
		}
		return result;
	}

	/** Whether any network is connected. */
	public static boolean isConnect(Context context) {
		NetworkInfo info = activeNetwork(context);
		return info != null && info.isConnected();
	}

	/** Whether the connected network is Wi-Fi. */
	public static boolean isWifiActive(Context context) {
		NetworkInfo info = activeNetwork(context);
		return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
	}

	/**
	 * Whether a record may go out now: a network is connected, and it is Wi-Fi when the app asked
	 * for Wi-Fi only (NeuSoftSDK_ONLY_WIFI).
	 */
	public static boolean isNetTime(Context context) {
		if (context == null) {
			return false;
		}
		boolean onlyWIFI = context.getSharedPreferences("Neusoft_Stat_SDK_SendRem", Context.MODE_PRIVATE)
				.getBoolean("onlyWIFI", false);
		return onlyWIFI ? isWifiActive(context) : isConnect(context);
	}

	/**
	 * The collector, host[:port][/path] without a scheme: the one given to NeuSdkApplication.start,
	 * else the manifest's NeuSoftSDK_SERVICE_URL, else null.
	 */
	public static String getServiceUrl(Context context) {
		String url = NeuSdkApplication.serviceUrl();
		if (url != null && !"".equals(url)) {
			return url;
		}
		try {
			Context app = context.getApplicationContext();
			ApplicationInfo info = app.getPackageManager().getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA);
			return info.metaData == null ? null : info.metaData.getString("NeuSoftSDK_SERVICE_URL");
		} catch (Exception e) {
			return null;
		}
	}

	private static NetworkInfo activeNetwork(Context context) {
		if (context == null) {
			return null;
		}
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		return cm == null ? null : cm.getActiveNetworkInfo();
	}
}
