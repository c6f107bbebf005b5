/*
 * Opens a secure WebSocket connection to a server host read through Utils.getServiceUrl, falling
 * back to a fixed default host when none is configured. On open, the client sends a type "1"
 * registration carrying the app key and device details. Server messages either close the socket
 * or, for type "2" with code "5", queue a capture on m_handler and then a layout dispatch. The
 * connection is shared through static fields, so m_handler must be set before messages arrive,
 * which ViewInfoNeu.connectServer does.
 */
package com.neusoft.sdk.codeless;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Message;

import com.neusoft.sdk.NeuSdkApplication;
import org.java_websocket.client.DefaultSSLWebSocketClientFactory;
import org.java_websocket.client.WebSocketClient;
import org.java_websocket.drafts.Draft_17;
import org.java_websocket.handshake.ServerHandshake;
import com.neusoft.sdk.util.DeviceInfoUtil;
import com.neusoft.sdk.util.Utils;

import java.net.URI;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.SSLContext;

import org.json.JSONException;
import org.json.JSONObject;

public class WebSocketServerC{
	public  static WebSocketClient webSocketClient;
	public  static Handler m_handler;
	/**
	 * Set to 1 when the server requests captures and reset to 0 when the connection closes.
	 */
	public  static int iStart = 0;

	/**
	 * These statics are only read here and sent as strings in the device info; unless something
	 * else assigns them they stay 0.
	 */
	public  static int width = 0;//宽
    public  static int height = 0;//高
    public  static int densityDpi = 0;//屏幕密度像素
    
    public static float os_version = 0.00f;
    public static float app_version;
    
    /**
     * 30 000 ms, passed to the client as its connect timeout.
     */
    private static final int CONNECT_TIMEOUT = 1000 * 30;// 超时时间 30s
    
    /**
     * Only replaces the shared static handler; the instance itself holds no state.
     */
    public WebSocketServerC(Handler handler){
    	m_handler = handler;
    }
  
	  /**
	   * Each call replaces webSocketClient with a new client and starts connecting it.
	   */
	  public static void _run(){
	        
	    	Map<String, String> map = new HashMap<String, String>();
			StringBuffer sbuff = new StringBuffer();
			Context context = NeuSdkApplication.neuSdkContext();
			String service_url = null;
			try {//读取元数据中的url设置
				ApplicationInfo ai = context.getApplicationContext().getPackageManager().getApplicationInfo(context.getApplicationContext().getPackageName(), PackageManager.GET_META_DATA);
				service_url = Utils.getServiceUrl(context);
				
			} catch (PackageManager.NameNotFoundException e) {
				e.printStackTrace();
			}
			
			// A null URL (including after NameNotFoundException) or an empty one falls back to the
			// default host.
			if(service_url == null || "".equals(service_url)){//没有配置路径则采用默认地址
				service_url = "codeless-server.example";
			}
			// The URI is the wss scheme, then the host, then a fixed path.
			sbuff.append("wss://");
			sbuff.append(service_url);
			sbuff.append("/ci-manager/websocket/codeless");
			String servicesURL = sbuff.toString();
			URI uri = URI.create(servicesURL);
			
			
			webSocketClient = new WebSocketClient(uri,new Draft_17(), map,CONNECT_TIMEOUT) {
				
				public void onOpen(final ServerHandshake handshakedata) {
		            System.out.println("client onOpen");
		            //客户端连接服务器后发送连接信息给服务器
					JSONObject jsonObj = new JSONObject();
					try {
						
						String appkey = null;
						Context context = NeuSdkApplication.neuSdkContext();
							ApplicationInfo ai = context.getApplicationContext().getPackageManager().getApplicationInfo(context.getApplicationContext().getPackageName(), PackageManager.GET_META_DATA);
							// Ids of 8 characters or fewer get "android" appended, e.g. a
							// 6-character id becomes 13 characters; a null id is sent as-is.
							appkey = ai.metaData.getString("NeuSoftSDK_APP_ID");;
							if(appkey != null){
								//app id 不超过8字节时，设备标志为 appId 加字符串 android
								if(appkey.length() <= 8)
									appkey = appkey + "android";
								
							}
						
						new DeviceInfoUtil(context).getDevide();
						
						jsonObj.put("type", "1");
						jsonObj.put("appkey", appkey);
						
						
				        JSONObject deviceInfo = new JSONObject();
				        deviceInfo.put("sdk", "android");
				        deviceInfo.put("sdk_version", "1.1");
						deviceInfo.put("os", "Android");
						String orgnByUser = Build.VERSION.RELEASE; // 系统版本
						deviceInfo.put("os_version", orgnByUser == null ? "UNKNOWN" : orgnByUser);
						String os_name = Build.MANUFACTURER; // 制造商

						deviceInfo.put("manufacturer", os_name == null ? "UNKNOWN" : os_name);
						String os_brand = Build.BRAND;
						deviceInfo.put("brand", os_brand == null ? "UNKNOWN" : os_brand);
						
						deviceInfo.put("dpi", densityDpi + "");
						String os_type = Build.MODEL; // 手机型号
						deviceInfo.put("model", os_type == null ? "UNKNOWN" : os_type);
						deviceInfo.put("width", width + "");
						deviceInfo.put("height", height + "");
						deviceInfo.put("app_version", app_version + "");
						
						jsonObj.put("deviceinfo", deviceInfo);
				        
						String msgstr = jsonObj.toString();
						
						webSocketClient.send(msgstr);
						
						Utils.logger("i", "web socket open");
						
					} catch (JSONException e) {
						e.printStackTrace();
					} catch (PackageManager.NameNotFoundException e) {
						e.printStackTrace();
					}
				}
				
				//接收服务端的信息
				//处理服务器发送的消息
				public void onMessage(String message) {
					try {
						JSONObject jsonObj = new JSONObject(message);
						// getString throws JSONException when "type" or "code" is missing, so such
						// messages are caught and ignored.
						String type = jsonObj.getString("type");
						String subType = jsonObj.getString("code");
						// Server-side disconnect codes: type 2 with code 6, or type 1 with code 3
						// or 4, close the socket.
						if((type.equals("2") && subType.equals("6"))
								|| (type.equals("1") && subType.equals("3"))
								|| (type.equals("1") && subType.equals("4"))){//如果服务器端断开，则客户端关闭socket
							webSocketClient.close();
						}else if(type.equals("2") && subType.equals("5")){//如果接收到了服务器端的信息，则容许发送截屏
							Message msg = new Message();
							msg.arg1 = 1;
							// The capture message is queued before the layout runnable on the same
							// handler, so the snapshot is processed before the dispatch runs.
							m_handler.sendMessage(msg);
							iStart = 1;
							m_handler.post(new Runnable() {//布局监听在主线程执行
								public void run() {
									ViewInfoNeu.getViewInfo().dispatchLayout();
								}
							});
							Utils.logger("i", "web socket send msg");
						}
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
	            	
	            
	            @Override
	            public void onError(final Exception ex) {
	            	Utils.logger("i", "websocket onError");
	            }

	            @Override
	            public void onClose(final int code, final String reason,final boolean remote) {
	            	// Reset on every close, whether local or remote.
	            	iStart = 0;//连接关闭后不再截屏
	                if (reason != null ) {
	                	Utils.logger("i", "web socketonClose " + reason);
	                }
	            }
	            
	            
	        };
	        try {//截屏与视图数据经加密连接发送
	        	// Uses the default SSLContext; if it is unavailable, this returns without
	        	// connecting, leaving the new client unconnected.
	        	webSocketClient.setWebSocketFactory(new DefaultSSLWebSocketClientFactory(SSLContext.getDefault()));
	        } catch (NoSuchAlgorithmException e) {
	        	e.printStackTrace();
	        	return;
	        }
	        // connect() starts the connection in the background, and the callbacks above run once
	        // it opens, receives or closes.
	        webSocketClient.connect();
	  }
  
}
