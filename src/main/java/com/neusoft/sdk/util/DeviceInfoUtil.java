package com.neusoft.sdk.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.provider.Settings;
import android.util.DisplayMetrics;

import com.neusoft.sdk.codeless.WebSocketServerC;

import java.util.List;
import java.util.Locale;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * What the SDK reports about the device: its id, its place, its screen, and the session's
 * userInfo message.
 */
public class DeviceInfoUtil {

	private static final String PREFS = "Neusoft_Stat_SDK_SendRem";

	private final Context context;

	public DeviceInfoUtil(Context context) {
		this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
	}

	/**
	 * The device id: made once from ANDROID_ID (a random UUID when there is none) and kept in the
	 * SDK's preferences, so it stays the same across runs.
	 */
	public synchronized String getUdidNew() {
		SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
		String udid = prefs.getString("udid", null);
		if (udid == null || udid.length() == 0) {
			String androidId = null;
			try {
				androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
			} catch (Exception e) {
				Utils.logger("e", "ANDROID_ID error", e);
			}
			udid = androidId == null || androidId.length() == 0
					? UUID.randomUUID().toString()
					: UUID.nameUUIDFromBytes(androidId.getBytes()).toString();
			prefs.edit().putString("udid", udid).commit();
		}
		return udid;
	}

	/**
	 * @return {"lat,lng", country, province, city} from the last known location, "" where unknown
	 */
	public String[] getLocation() {
		String[] result = {"", "", "", ""};
		Location best = null;
		try {
			LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
			if (lm != null) {
				for (String provider : lm.getProviders(true)) {
					Location loc = lm.getLastKnownLocation(provider);
					if (loc != null && (best == null || loc.getTime() > best.getTime())) {
						best = loc;
					}
				}
			}
		} catch (SecurityException e) {
			Utils.logger("w", "no location permission");
		} catch (Exception e) {
			Utils.logger("e", "getLocation error", e);
		}
		if (best == null) {
			return result;
		}
		result[0] = best.getLatitude() + "," + best.getLongitude();
		try {
			if (Geocoder.isPresent()) {
				List<Address> list = new Geocoder(context, Locale.getDefault()).getFromLocation(best.getLatitude(), best.getLongitude(), 1);
				if (list != null && !list.isEmpty()) {
					Address address = list.get(0);
					result[1] = Utils.nvl(address.getCountryName());
					result[2] = Utils.nvl(address.getAdminArea());
					result[3] = Utils.nvl(address.getLocality());
				}
			}
		} catch (Exception e) {
			Utils.logger("e", "geocoder error", e);
		}
		return result;
	}

	/**
	 * Fills the screen and version fields that the codeless handshake sends (WebSocketServerC).
	 */
	public void getDevide() {
		DisplayMetrics dm = context.getResources().getDisplayMetrics();
		WebSocketServerC.width = dm.widthPixels;
		WebSocketServerC.height = dm.heightPixels;
		WebSocketServerC.densityDpi = dm.densityDpi;
		WebSocketServerC.os_version = leadingNumber(Build.VERSION.RELEASE);
		WebSocketServerC.app_version = leadingNumber(getAppVersion());
	}

	/**
	 * The userInfo message of a new session: the app (appId, channel, version), the device and
	 * its id, and the session's start time in seconds.
	 */
	public JSONObject getUserInfo() throws JSONException {
		SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
		DisplayMetrics dm = context.getResources().getDisplayMetrics();
		JSONObject msg = new JSONObject();
		msg.put("appId", prefs.getString("appId", ""));
		msg.put("channel", prefs.getString("channel", ""));
		msg.put("udid", getUdidNew());
		msg.put("startTime", System.currentTimeMillis() / 1000);
		msg.put("sdk", "android");
		msg.put("sdk_version", "1.1");
		msg.put("os", "Android");
		msg.put("os_version", Utils.nvl(Build.VERSION.RELEASE));
		msg.put("manufacturer", Utils.nvl(Build.MANUFACTURER));
		msg.put("brand", Utils.nvl(Build.BRAND));
		msg.put("model", Utils.nvl(Build.MODEL));
		msg.put("width", dm.widthPixels);
		msg.put("height", dm.heightPixels);
		msg.put("dpi", dm.densityDpi);
		msg.put("language", Locale.getDefault().toString());
		msg.put("network", Utils.isWifiActive(context) ? "WIFI" : Utils.isConnect(context) ? "MOBILE" : "NONE");
		msg.put("app_version", getAppVersion());
		return msg;
	}

	private String getAppVersion() {
		try {
			PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
			return Utils.nvl(info.versionName);
		} catch (Exception e) {
			return "";
		}
	}

	/** "1.2.3" gives 1.2, "15" gives 15; 0 when there is no number. */
	private static float leadingNumber(String version) {
		if (version == null) {
			return 0f;
		}
		java.util.regex.Matcher m = java.util.regex.Pattern.compile("^\\d+(\\.\\d+)?").matcher(version.trim());
		return m.find() ? Float.parseFloat(m.group()) : 0f;
	}
}
