package com.neusoft.sdk.util;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;

/**
 * One request to the collector over http or https (the scheme of the URL decides).
 */
public class HttpsClient {

	private static final int TIMEOUT = 15 * 1000;

	private final String url;

	public HttpsClient(String url) {
		this.url = url;
	}

	/**
	 * Sends data (nothing when empty) with the given method.
	 * @return the reply body, trimmed ("ok" when the collector took an upload), or null when the
	 *         request failed or the status was not 2xx
	 */
	public String requestHttp(Context context, String data, String method) {
		HttpURLConnection conn = null;
		try {
			conn = (HttpURLConnection) new URL(url).openConnection();
			conn.setConnectTimeout(TIMEOUT);
			conn.setReadTimeout(TIMEOUT);
			conn.setUseCaches(false);
			conn.setRequestMethod(method);
			if (data != null && data.length() > 0) {
				byte[] body = data.getBytes("UTF-8");
				String trimmed = data.trim();
				boolean json = trimmed.startsWith("[") || trimmed.startsWith("{");
				conn.setDoOutput(true);
				conn.setRequestProperty("Content-Type", (json ? "application/json" : "text/plain") + "; charset=UTF-8");
				conn.setFixedLengthStreamingMode(body.length);
				OutputStream out = conn.getOutputStream();
				out.write(body);
				out.close();
			}
			int code = conn.getResponseCode();
			if (code < 200 || code >= 300) {
				Utils.logger("e", "HttpsClient " + method + " " + url + " -> " + code);
				return null;
			}
			InputStream in = conn.getInputStream();
			ByteArrayOutputStream reply = new ByteArrayOutputStream();
			byte[] buf = new byte[4096];
			int n;
			while ((n = in.read(buf)) != -1) {
				reply.write(buf, 0, n);
			}
			in.close();
			return reply.toString("UTF-8").trim();
		} catch (Exception e) {
			Utils.logger("e", "HttpsClient " + method + " " + url + " failed", e);
			return null;
		} finally {
			if (conn != null) {
				conn.disconnect();
			}
		}
	}

	/**
	 * The codeless configuration request.
	 * @return the reply as JSON, or null when the request failed or the reply is not a JSON object
	 */
	public JSONObject requestHttpCodeLess(Context context, String data, String method) {
		String reply = requestHttp(context, data, method);
		if (reply == null || reply.length() == 0) {
			return null;
		}
		try {
			return new JSONObject(reply);
		} catch (Exception e) {
			Utils.logger("e", "requestHttpCodeLess: not JSON", e);
			return null;
		}
	}
}
