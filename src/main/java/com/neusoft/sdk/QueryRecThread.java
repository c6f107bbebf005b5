/*
 * Fetches recommendations for a scenario over HTTP GET and passes the response body to a callback.
 * The constructor holds the context and callback only through weak references, so a queued task
 * does not keep them alive. run reads the app ID from manifest metadata and gets the user ID from
 * NeuService.getRecUID. It builds the URL from the service host, app ID, scenario and user ID,
 * adding the item ID when one is set, then reads the whole response and calls resultHandle. With
 * no network connection the callback is not called.
 */
package com.neusoft.sdk;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.neusoft.sdk.util.Utils;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.ref.WeakReference;
import java.net.URLEncoder;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

/**
 * 调用查询推荐接口线程
 */
public class QueryRecThread implements Runnable{
	private String scenarioId;	//场景ID
	private String itemId;	//商品ID
	private WeakReference<Context> contextRef; 	//上下文弱引用
	private WeakReference<RecResultCallback> callbackRef;	//调用回调弱引用

	/**
	 * 初始化接口回调
	 * @param context 上下文
	 * @param scenarioId   场景ID
	 * @param itemId 商品ID
	 * @param resultCallback    结果回调
	 */
	public QueryRecThread(Context context, String scenarioId, String itemId, RecResultCallback resultCallback){
		contextRef = new WeakReference<Context>(context);
		this.scenarioId = scenarioId;
		callbackRef = new WeakReference<RecResultCallback>(resultCallback);
		this.itemId = itemId;
	}

	@Override
	public void run() {
		if(contextRef != null){	//判断Context是否存在
			try {
				Context context = contextRef.get();
				// 判断是否有网络连接
				if (Utils.isConnect(context)) {
					String result = "";
					// GET_META_DATA is needed so that info.metaData is filled; the app ID is read
					// from it.
					ApplicationInfo	info = context.getApplicationContext().getPackageManager().getApplicationInfo(context.getApplicationContext().getPackageName(), PackageManager.GET_META_DATA);
					String serviceUrl = Utils.getServiceUrl(context);
					String appId = info.metaData.getString("NeuSoftSDK_APP_ID");
					// A missing or empty service host falls back to a built-in default host.
					if (serviceUrl == null || "".equals(serviceUrl)) {
						serviceUrl = "ci.analytics.example";
					}
					// This is the stored account ID if one is set, otherwise the device UDID.
					String uid = NeuService.getRecUID(context);
					// 查询参数需编码，避免特殊字符破坏URL
					String encodedUid = uid == null ? null : URLEncoder.encode(uid, "UTF-8");
					String url = "";
					// queryRec passes a null item ID and queryRecByItem a non-empty one. For
					// example, app ID A1 and scenario home give the path
					// /prophet-rest/rest/scenario/A1/home?userId=..., and the item case adds
					// &itemId=....
					if (itemId == null) {
						url = "http://" + serviceUrl + "/prophet-rest/rest/scenario/"+appId+"/" + scenarioId + "?userId=" + encodedUid;
					}else{
						url = "http://" + serviceUrl + "/prophet-rest/rest/scenario/"+appId+"/" + scenarioId + "?userId=" + encodedUid + "&itemId=" + URLEncoder.encode(itemId, "UTF-8");
					}
					Utils.logger("i", "queryREC url : " + url);
					HttpClient client = new DefaultHttpClient();
					HttpGet httpGet = new HttpGet(url);
					InputStream inputStream = null;// 接收信息流
					try {
						// Any exception in the request or read is swallowed, so result stays ""
						// and the callback still receives an empty string.
						HttpResponse response = client.execute(httpGet);
						HttpEntity entity = response.getEntity();
						if(entity != null){
							inputStream = entity.getContent();
							BufferedReader in = new BufferedReader(new InputStreamReader(inputStream));
							StringBuffer sBuffer = new StringBuffer("");
							String line = "";
							// readLine drops line breaks, so a multi-line body reaches the
							// callback joined into one line.
							while ((line = in.readLine()) != null) {
								sBuffer.append(line);
							}
							result = sBuffer.toString();//将流写入字符串

						}
					} catch (Exception e) {
						// 请求失败时回调空结果
					} finally {
						if (inputStream != null) {
							try {
								inputStream.close();
							} catch (Exception e) {
								// 忽略关闭异常
							}
						}
						// Runs in finally, so connections are released on both success and
						// failure.
						client.getConnectionManager().shutdown();
					}
					// The callback runs on whatever thread executes this Runnable.
					if (callbackRef != null) {
						callbackRef.get().resultHandle(result);
					}
				}
			} catch (Exception e) {
				Utils.logger("e", "QueryRecThread error", e);
			}
		}else{
			Utils.logger("e", "QueryRecThread context is null");
		}
	}

}
