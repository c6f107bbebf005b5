/*
 * Lazily created singleton that holds the current activity and owns the Handler that captures and
 * sends snapshots. connectServer installs that handler into the socket class and starts the
 * connection. When the server asks for a capture, the handler screenshots the window, skips the
 * capture if the screenshot is unchanged, and fills the static image fields. It then builds the
 * view-tree JSON through SnapShotView and sends it over the shared socket client.
 */
package com.neusoft.sdk.codeless;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;

import com.neusoft.sdk.NeuSdkApplication;
import com.neusoft.sdk.util.Utils;

import org.json.JSONObject;

public class ViewInfoNeu {
	/**
	 * Last screenshot that was processed, kept to detect an unchanged screen.
	 */
	public Bitmap bitmapOld = null; 
	
	/**
	 * Base64 form of the last screenshot; SnapShotView copies it into the outgoing JSON.
	 */
	public static String imge;
	
	public static int imgeWidth = 0;
	public static int imgeHeight = 0;
	
	public static View rootViewBase = null;


	Activity activity;
	//懒加载单例
	static ViewInfoNeu g_viewInfo = null;

	/**
	 * Synchronized so concurrent first calls share one instance; the handler field is then bound
	 * to the looper of whichever thread creates it.
	 */
	public static synchronized ViewInfoNeu getViewInfo() {
		if(null == g_viewInfo){
			g_viewInfo = new ViewInfoNeu();
		}
		return g_viewInfo;
	}
	
	
	public void connectServer(Activity obj){
		 try {
			activity = obj;
			 // The same handler instance serves both classes, so capture requests from the socket
			 // arrive on this handler's thread.
			 WebSocketServerC.m_handler = CreateDeviceViewNeu.handler_ = handler;
			 WebSocketServerC._run();
		} catch (Exception e) {
				e.printStackTrace();
		}
	}
	

	public void dispatchLayout(){
		Window window = activity.getWindow();
		View decorView = window.getDecorView();
		View rootView = decorView.getRootView();
		ViewTreeObserver observer = rootView.getViewTreeObserver();
		// Fires the root view's global-layout listeners by hand, only while the observer is alive.
		if(observer.isAlive()){
			observer.dispatchOnGlobalLayout();
		}
	}
	
	@SuppressLint("HandlerLeak") 
	public Handler handler = new Handler(){
		@TargetApi(Build.VERSION_CODES.HONEYCOMB_MR1)
		@Override
		public void handleMessage(Message msg) {
			if(msg.arg1 == 1){
				try{
					ViewInfoNeu.rootViewBase = activity.getWindow().getDecorView().getRootView();
					
					// The view tree starts at the decor view's first child, while the screenshot
					// covers the whole decor view; the cast requires the decor root to be a
					// ViewGroup.
					rootView = ((ViewGroup)ViewInfoNeu.rootViewBase).getChildAt(0);
					//对截图过滤
					Bitmap bmpTmp = ImgCompressNeu.getViewBitmap(ViewInfoNeu.rootViewBase);
					// An identical bitmap means nothing has changed, so neither the JSON nor the
					// message is sent.
					if(bitmapOld != null && bitmapOld.sameAs(bmpTmp)){
						return;
					}
					bitmapOld = bmpTmp;
					ViewInfoNeu.imge = ImgCompressNeu.bitmapToBase64(bmpTmp);
					ViewInfoNeu.imgeWidth = bmpTmp.getWidth();
					ViewInfoNeu.imgeHeight = bmpTmp.getHeight();
					
					// Order matters: the title bar calculation subtracts the status bar height
					// cached by initHWT, and snapshotView reads the image fields set just above.
					SnapShotView.initHWT();
					SnapShotView.getDeviceTitleBar(ViewInfoNeu.this.activity);
					SnapShotView.snapshotView(rootView,activity);//把组件信息填入到json格式串中
					
					String appkey = null;
					Context context = NeuSdkApplication.neuSdkContext();
						ApplicationInfo ai = context.getApplicationContext().getPackageManager().getApplicationInfo(context.getApplicationContext().getPackageName(), PackageManager.GET_META_DATA);
						appkey = ai.metaData.getString("NeuSoftSDK_APP_ID");
						if(appkey != null){
							//app id 不超过8字节时，设备标志为 appId 加字符串 android
							if(appkey.length() <= 8)
								appkey = appkey + "android";
						}
						
					JSONObject jsonObj_3 = new JSONObject();
					// Type "3" marks a view-info message carrying the snapshot JSON.
					jsonObj_3.put("type", "3");
					jsonObj_3.put("appkey", appkey);
					
					jsonObj_3.put("viewinfo", SnapShotView.g_jsonObject);
					String msgstr_3 = jsonObj_3.toString();
					// Uses the static client created by WebSocketServerC._run; if no connection
					// has been started, the exception is caught and printed below.
					WebSocketServerC.webSocketClient.send(msgstr_3);
					Utils.logger("i", "web socket recieve and send");
				}catch(Exception e){
					e.printStackTrace();
				}
			}
		}; 
	};
	
	View rootView = null;

	public Activity getActivity() {
		return activity;
	}

	public void setActivity(Activity activity) {
		this.activity = activity;
	}
	
}
