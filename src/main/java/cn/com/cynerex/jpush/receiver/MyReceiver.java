/*
 * Handles JPush callbacks: most events are only logged, and the app badge count follows
 * notifications as they arrive and are dismissed. On connect, the device's JPush registration ID
 * is sent to the backend, together with the logged-in user's display name read from the stored
 * user object under "sp_user_message_key". When a notification is tapped, its extras are parsed
 * into a StoryObj. The tab activity is started if it is not running, and the story is then handed
 * to ContentRouter.
 */
package cn.com.cynerex.jpush.receiver;

import app.api.ApiClient;
import app.api.ContentRouter;
import app.util.NotificationPermissions;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import cn.com.belrovio.base.AppUtils;
import cn.com.cynerex.login.activity.HKLoginActivity;
import cn.com.cynerex.main.HKTabActivity;
import cn.com.cynerex.obj.StoryObj;
import cn.com.cynerex.obj.UserMessageObj;
import cn.com.httpbaselibrary.okgo.model.LzyResponse;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import callback.JsonCallback;

import log.Logger;

import prefs.SpUtils;

import com.lzy.okgo.model.Response;

/**
 * 自定义接收器
 */
public class MyReceiver extends JPushMessageReceiver {
	public static final String TAG = "MyReceiver";
	@Override
	public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
		super.onAliasOperatorResult(context, jPushMessage);
		Logger.log(TAG, "onAliasOperatorResult");
	}

	@Override
	public void onMessage(Context context, CustomMessage customMessage) {
		super.onMessage(context, customMessage);
		Logger.log(TAG, "onMessage");
	}

	@Override
	public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
		super.onNotifyMessageArrived(context, notificationMessage);
		Logger.log(TAG, "onNotifyMessageArrived:接收到推送消息" + notificationMessage);

		// The badge count goes up by one for each arrived notification and down by one in
		// onNotifyMessageDismiss. It uses the context carried on the message, not the callback's
		// context parameter.
		NotificationPermissions.incrementBadgeCount(notificationMessage.context);
	}

	@Override
	public void onNotifyMessageDismiss(Context context, NotificationMessage notificationMessage) {
		super.onNotifyMessageDismiss(context, notificationMessage);
		NotificationPermissions.decrementBadgeCount(notificationMessage.context);
	}

	@Override
	public void onRegister(Context context, String s) {
		super.onRegister(context, s);
		Logger.log(TAG, "onRegister");
	}

	@Override
	public void onConnected(Context context, boolean b) {
		super.onConnected(context, b);
		// The registration ID is read again on every connect and sent to the server, so the
		// backend record is refreshed each time the push connection comes up.
		String currentDeviceToken = JPushInterface.getRegistrationID(context);
		Logger.log(TAG, "onConnected:极光注册成功"+currentDeviceToken);
		//绑定设备
		String userName = "";
		if (HKLoginActivity.isLoggedIn(context)) {
			UserMessageObj userMessageObj = (UserMessageObj) SpUtils.getObject(context, "sp_user_message_key");
			// Prefers the nickname and falls back to the username. If both are empty, userName
			// stays "".
			if(!TextUtils.isEmpty(userMessageObj.getNickname())){
				userName = userMessageObj.getNickname();
			}else if(!TextUtils.isEmpty(userMessageObj.getUsername())){
				userName = userMessageObj.getUsername();
			}
		}

		ApiClient.getInstance().registerPushDevice(
				currentDeviceToken,
				userName,
				"0",
				new JsonCallback<LzyResponse<String>>() {
					@Override
					public void onSuccess(Response<LzyResponse<String>> response) {
					}

					@Override
					public void onError(Response<LzyResponse<String>> response) {
						super.onError(response);
					}
				}
		);
	}

		@Override
	public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
		Logger.log(TAG, "onNotifyMessageOpened:点击消息进行页面跳转");
		// The extras must be a JSON object holding storyId, numeric contentType, storyType and
		// jsonUrl. A missing required key leaves get() returning null, and the chained call then
		// throws, so the notification is ignored. Only url is optional.
		StoryObj storyObj = new StoryObj();
		try {
			JsonObject jsonObject = new JsonParser().parse(notificationMessage.notificationExtras).getAsJsonObject();
			storyObj.setId(jsonObject.get("storyId").getAsString());
			storyObj.setContentType(jsonObject.get("contentType").getAsInt());
			storyObj.setStoryType(jsonObject.get("storyType").getAsString());
			storyObj.setJsonUrl(jsonObject.get("jsonUrl").getAsString());
			if (jsonObject.get("url") != null) {
				storyObj.setUrl(jsonObject.get("url").getAsString());
			}
		} catch (RuntimeException e) {
			// Any parse or conversion failure in the block above ends up here. The tap is logged
			// and nothing is opened.
			Logger.log(TAG, "onNotifyMessageOpened:" + e);
			return;
		}

		// A receiver's context is not an activity, so FLAG_ACTIVITY_NEW_TASK is needed to start
		// HKTabActivity from it. The tab activity is launched only when none exists.
		if (!AppUtils.instance.isActivityExist(HKTabActivity.class)) {
			Intent intent = new Intent(context, HKTabActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(intent);
		}

		// Routing happens after the tab activity is started and receives a fresh, empty Intent
		// alongside the parsed story.
		ContentRouter.openStoryFromNotification(new Intent(), context, storyObj);
	}

}
