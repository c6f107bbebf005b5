package com.neusoft.sdk;

import android.content.Context;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * The SDK's one door to the SQLite cache (DBOperate). DBOperate keeps its database, cursors and
 * batch bookkeeping in static fields, so every call goes through here one at a time.
 */
public class DataCore {

	private static DataCore dataCore = new DataCore();

	private DataCore() {
	}

	public static DataCore getInstance() {
		return dataCore;
	}

	/** The session's userInfo row (device, app, account). */
	public synchronized void putUserInfo(Context context, JSONObject msg) {
		DBOperate.saveJsonData(context, one(msg), "S");
	}

	/** One page or event record of the current session. */
	public synchronized void putRecordInfo(Context context, JSONObject record) {
		DBOperate.saveJsonData(context, one(record), "D");
	}

	/** The next batch to upload, as {"Data":[...]}. */
	public synchronized JSONObject getAllCache(Context context) {
		return DBOperate.getAllCache(context, new ArrayList<JSONObject>()).get(0);
	}

	/** Drops what the last getAllCache() batch returned, once the collector has taken it. */
	public synchronized void deleteOldCache(Context context) {
		DBOperate.deleteOldCache(context, null);
	}

	public synchronized void saveUsername(Context context, String username) {
		DBOperate.saveUsername(context, username);
	}

	public synchronized String getUsername(Context context) {
		return DBOperate.getUsername(context);
	}

	public synchronized void saveLocationInfo(Context context, JSONObject locInfo) {
		DBOperate.saveLocationInfo(context, one(locInfo));
	}

	/** The current session with the one record sEvent, as {"Data":[...]}. */
	public synchronized JSONObject getEventDate(Context context, String sEvent) {
		return DBOperate.getEventDate(context, new ArrayList<JSONObject>(), sEvent).get(0);
	}

	private static ArrayList<JSONObject> one(JSONObject json) {
		ArrayList<JSONObject> list = new ArrayList<JSONObject>();
		list.add(json);
		return list;
	}
}
