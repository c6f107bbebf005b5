package com.neusoft.sdk;

import android.content.Context;

/**
 * The SDK's hold on the application: the Context that the page, event, codeless and upload code
 * reach through {@link #neuSdkContext()}, and the collector address. The app starts the SDK once
 * from its Application.onCreate with {@link #start(Context, String)}.
 */
public class NeuSdkApplication {

	private static Context sdkContext;
	/** host[:port][/path] of the collector, without a scheme; null or "" means the manifest's NeuSoftSDK_SERVICE_URL. */
	private static String serviceUrl;

	/**
	 * 获取 NeuSdkApplication 持有的 Context 信息: the application Context, null before start.
	 */
	public static Context neuSdkContext() {
		return sdkContext;
	}

	public static String serviceUrl() {
		return serviceUrl;
	}

	/**
	 * Starts the SDK: saves the manifest settings, opens the first session and uploads what earlier
	 * runs left in the cache.
	 * @param context any Context of the app; its application Context is kept
	 * @param url the collector, e.g. "http://127.0.0.1:8080/statis" or "collector.example"; the
	 *            scheme is dropped, since the SDK picks http, https or ws itself. null keeps the
	 *            manifest's NeuSoftSDK_SERVICE_URL.
	 */
	public static synchronized void start(Context context, String url) {
		Context app = context.getApplicationContext();
		sdkContext = app != null ? app : context;
		serviceUrl = url == null ? null : url.trim().replaceFirst("^[a-zA-Z][a-zA-Z0-9+.-]*://", "").replaceFirst("/+$", "");
		NeuDispatcher.getInstance().onAppStart(sdkContext);
	}
}
