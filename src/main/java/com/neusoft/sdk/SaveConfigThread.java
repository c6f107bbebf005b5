/*
 * Reads SDK settings from the manifest metadata, applies defaults and limits, and stores them in
 * the private preferences file Neusoft_Stat_SDK_SendRem. Keys that are absent keep their defaults;
 * a missing channel or app ID is only logged and stored as an empty string. The debug flag also
 * switches Utils.LOG_FLAG at run time. The preferences are written only at the end, so an
 * exception on any earlier step leaves the stored values unchanged.
 */
package com.neusoft.sdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.neusoft.sdk.util.Utils;

import java.lang.ref.WeakReference;

/**
 * 保存提交参数线程
 */
public class SaveConfigThread implements Runnable{

	private WeakReference<Context> contextRef; 	//上下文弱引用

	/**
	 * 保存提交参数线程
	 * @param context 上下文
	 */
	public SaveConfigThread(Context context){
		contextRef = new WeakReference<Context>(context);
	}

	@Override
	public void run() {
		if(contextRef != null){	//判断Context是否存在
			try {
				//获取AndroidManifest.xml中的参数信息
				Context context = contextRef.get();
				ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
				if (info != null) {
					//设置默认值
					String channel = "";
					String appID = "";

					// These defaults apply whenever the matching metadata key is missing; for
					// example, the session timeout stays 30.
					String sendStrategy = "SESSIONID_CHANG";
					int sessionTimeout = 30;
					boolean onlyWIFI = false;
					boolean exceptionLog = false;
					boolean debugFlag = false;	//日志默认状态
					boolean encryptFlag = false;	//加密开关
					//读取xml文件信息
					if (info.metaData.containsKey("NeuSoftSDK_CHANNEL")) {
						channel = info.metaData.getString("NeuSoftSDK_CHANNEL");
					}else{
						Utils.logger("E", "channel is null");
					}
					if (info.metaData.containsKey("NeuSoftSDK_APP_ID")) {
						String major = "";
						appID = info.metaData.getString("NeuSoftSDK_APP_ID");
						// A fixed suffix is appended to IDs of 8 characters or fewer. For example,
						// 12345678 gets the suffix, while 123456789 is stored as given.
						if (appID != null && (appID.length() <= 8)) {
							major = "a" + "n" + "d" + "r" + "o" + "i" + "d";
							appID = appID + major;
						}
					}else{
						Utils.logger("E", "app id is null");
					}
					if(info.metaData.containsKey("NeuSoftSDK_SEND_STRATEGY")){
						sendStrategy = info.metaData.getString("NeuSoftSDK_SEND_STRATEGY");
					}
					if(info.metaData.containsKey("NeuSoftSDK_EXCEPTION_LOG")){
						exceptionLog = info.metaData.getBoolean("NeuSoftSDK_EXCEPTION_LOG");
					}

					if(info.metaData.containsKey("NeuSoftSDK_ONLY_WIFI")){
						onlyWIFI = info.metaData.getBoolean("NeuSoftSDK_ONLY_WIFI");
					}
					if(info.metaData.containsKey("NeuSoftSDK_SESSION_TIMEOUT")){
						sessionTimeout = info.metaData.getInt("NeuSoftSDK_SESSION_TIMEOUT");
					}
					if(info.metaData.containsKey("NeuSoftSDK_DEBUG_FLAG")){
						debugFlag = info.metaData.getBoolean("NeuSoftSDK_DEBUG_FLAG");
					}
					if(info.metaData.containsKey("NeuSoftSDK_ENCIPHERMENT_FLAG")){
						encryptFlag = info.metaData.getBoolean("NeuSoftSDK_ENCIPHERMENT_FLAG");
					}

					//设置session最大和最小超时时间
					if(sessionTimeout > 600){
						Utils.logger("E", "SESSION 600");
						sessionTimeout = 600;
					}else if(sessionTimeout < 1){
						Utils.logger("E", "SESSION 1");
						sessionTimeout = 1;
					}

					//保存提交配置文件参数
					SharedPreferences preferences = context.getSharedPreferences("Neusoft_Stat_SDK_SendRem", Context.MODE_PRIVATE);
					SharedPreferences.Editor editor = preferences.edit();
					editor.putString("channel", channel);
					editor.putString("appId", appID);
					editor.putString("sendStrategy", sendStrategy);
					editor.putInt("sessionTimeout", sessionTimeout);
					editor.putBoolean("onlyWIFI", onlyWIFI);
					editor.putBoolean("exceptionLog", exceptionLog);
					editor.putBoolean("debugFlag", debugFlag);
					editor.putBoolean("encryptFlag", encryptFlag);
					// The logging switch follows the manifest debug flag from here on, and is set
					// before the summary log line below.
					Utils.LOG_FLAG = debugFlag;	//是否打印日志
					Utils.logger("d", "metaData: channel -> " + channel + ", appID -> " + appID
									+ ", sendStrategy -> " + sendStrategy + ", sessionTimeout -> " + sessionTimeout
									+ ", onlyWIFI -> " + onlyWIFI + ", exceptionLog -> " + exceptionLog);
					// commit writes synchronously, which is acceptable because this runs off the
					// caller's thread as a Runnable.
					editor.commit();
				}
			} catch (Exception e) {
				// Because commit comes last, a failed metadata lookup or bad value type leaves the
				// earlier preferences in place.
				Utils.logger("e", "SaveConfigThread error", e);
			}

		}else{
			Utils.logger("e", "SaveConfigThread context is null");
		}
	}

}
