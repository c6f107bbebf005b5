package com.neusoft.sdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.neusoft.sdk.bean.ActivityBean;
import com.neusoft.sdk.bean.EventBean;
import com.neusoft.sdk.bean.FragmentBean;
import com.neusoft.sdk.bean.ViewBean;
import com.neusoft.sdk.codeless.CreateDeviceViewNeu;
import com.neusoft.sdk.util.DeviceInfoUtil;
import com.neusoft.sdk.util.Utils;

import org.json.JSONObject;

/**
 * Between NeuService and the rest of the SDK: it hands page, event and account calls to
 * MainService, keeps the session index, starts sessions, and runs the upload, location,
 * recommendation and codeless work off the calling thread.
 */
public class NeuDispatcher {

	private static NeuDispatcher dispatcher = new NeuDispatcher();

	/** Set by NeuService.onExit(): the next resume comes back from the background. MainService clears it. */
	public static boolean isFromBk = false;
	/** Set by NeuService.onExit(): the next resume or page start opens a new session, as a start does. */
	public static boolean firstLoadFlag = false;

	/** The session's index: the ID of its userInfo row and the PID of its records. 1 until the first session. */
	public int indexID = 1;

	/** How long a pause may last before the app counts as left (see NeuCall). */
	private static final long EXIT_DELAY = 1000L;
	private final Handler mainHandler = new Handler(Looper.getMainLooper());
	private final NeuCall exitCheck = new NeuCall();

	private NeuDispatcher() {
	}

	public static NeuDispatcher getInstance() {
		return dispatcher;
	}

	/**
	 * Called once by NeuSdkApplication.start: the manifest settings first, since everything else
	 * reads them, then a session, the upload of earlier runs' cache and the codeless configuration.
	 */
	void onAppStart(Context context) {
		new SaveConfigThread(context).run();
		closeAll();
		startSession(context);
		if (Utils.LOG_FLAG) {
			// Debug mode: shaking the device within the next minute opens the codeless session.
			CreateDeviceViewNeu.lastUpdateTime = System.currentTimeMillis() / 1000;
		}
		runInBackground(new UploadDataThreadCodeless(context));
	}

	/**
	 * A new session index, unique within the cache: the start time in seconds, or one more than the
	 * last index when that is not larger.
	 */
	public synchronized void setIndexID() {
		int now = (int) (System.currentTimeMillis() / 1000);
		indexID = now > indexID ? now : indexID + 1;
	}

	/**
	 * Stores the userInfo row of the session that setIndexID() just opened: the device, the app and
	 * the signed-in account. The location follows from a background thread.
	 */
	public void onNewSesssion(Context context) {
		try {
			JSONObject msg = new DeviceInfoUtil(context).getUserInfo();
			String username = DataCore.getInstance().getUsername(context);
			if (!TextUtils.isEmpty(username)) {
				msg.put("username", username);
			}
			DataCore.getInstance().putUserInfo(context, msg);
		} catch (Exception e) {
			Utils.logger("e", "onNewSesssion error", e);
		}
		runInBackground(new SaveLocationInfo(context));
	}

	/**
	 * Uploads the cached sessions (UploadDataThread). Only with a network: that thread loops until
	 * it has one.
	 */
	public void onUpload(Context context, boolean isback) {
		if (Utils.isConnect(context)) {
			runInBackground(new UploadDataThread(context, isback));
		}
	}

	/** Sends one event record at once (UploadDataThread2). */
	public void onUpload2(Context context, String param) {
		runInBackground(new UploadDataThread2(context, param));
	}

	public void onResume(Context context, String flag, long onResumeTime) {
		checkFirstLoad(context);
		MainService.getInstance().onResume(context, onResumeTime, flag);
		if (context instanceof Activity) {
			try {
				CreateDeviceViewNeu codeless = CreateDeviceViewNeu.getCreateDeviceView();
				codeless.onInit((Activity) context);
				codeless.onResumey((Activity) context);
			} catch (Exception e) {
				Utils.logger("e", "codeless onResume error", e);
			}
		}
	}

	public void onPause(Context context, String flag, long onPauseTime) {
		MainService.getInstance().onPause(context, onPauseTime, flag);
		if (context instanceof Activity) {
			try {
				CreateDeviceViewNeu codeless = CreateDeviceViewNeu.getCreateDeviceView();
				if (codeless.getActivity() == context) {
					codeless.onPausey((Activity) context);
				}
			} catch (Exception e) {
				Utils.logger("e", "codeless onPause error", e);
			}
		}
		waitForExit();
	}

	public void onResume(Fragment fragment, String label, long onResumeTime) {
		checkFirstLoad(NeuSdkApplication.neuSdkContext());
		MainService.getInstance().onResume(fragment, onResumeTime, label);
	}

	public void onPause(Fragment fragment, String label, long onPauseTime) {
		MainService.getInstance().onPause(fragment, onPauseTime, label);
		waitForExit();
	}

	public void onResume(Object page, String label, long onResumeTime) {
		checkFirstLoad(NeuSdkApplication.neuSdkContext());
		MainService.getInstance().onResume(page, onResumeTime, label);
	}

	public void onPause(Object page, String label, long onPauseTime) {
		MainService.getInstance().onPause(page, onPauseTime, label);
		waitForExit();
	}

	public void onPageStart(Context context, String name, long onResumeTime) {
		checkFirstLoad(context);
		MainService.getInstance().onPageStart(context, name, onResumeTime);
	}

	public void onPageEnd(Context context, String name, long onPauseTime) {
		MainService.getInstance().onPageEnd(context, name, onPauseTime);
	}

	public void onEventStart(Context context, String eventId, String label, long onEventTime) {
		MainService.getInstance().onEventStart(context, eventId, label, onEventTime);
	}

	public void onEventEnd(Context context, String eventId, String label, long onEventTime) {
		MainService.getInstance().onEventEnd(context, eventId, label, onEventTime);
	}

	public void onEvent(Context context, String eventId, String label, long onEventTime) {
		MainService.getInstance().onEvent(context, eventId, label, onEventTime, 1);
	}

	public void eventCustom(Context context, String eventId, String attr, String value, long onEventTime) {
		MainService.getInstance().eventCustom(context, eventId, attr, value, onEventTime);
	}

	/**
	 * Saves the account name into the session and for the sessions after it; "" signs out. The
	 * records carry no gender, so it is not kept.
	 */
	public void setAccount(Context context, String userid, boolean gender) {
		MainService.getInstance().setAccount(context, userid);
	}

	public void doQueryRec(Context context, String scenario, String itemId, RecResultCallback resultCallback) {
		runInBackground(new QueryRecThread(context, scenario, itemId, resultCallback));
	}

	private void startSession(Context context) {
		setIndexID();
		onNewSesssion(context);
		MainService.getInstance().setLastTime();
		onUpload(context, false);
	}

	/** A start is a new process: no activity, fragment, page or timed event is open. */
	private void closeAll() {
		firstLoadFlag = false;
		isFromBk = false;
		NeuCall.isFinished = false;
		mainHandler.removeCallbacks(exitCheck);
		ActivityBean activity = ActivityBean.getInstance();
		activity.setResumeFlag(false);
		activity.setPauseFlag(false);
		activity.setName("");
		FragmentBean fragment = FragmentBean.getInstance();
		fragment.setResumeFlag(false);
		fragment.setPauseFlag(false);
		fragment.setName("");
		ViewBean page = ViewBean.getInstance();
		page.setResumeFlag(false);
		page.setPauseFlag(false);
		page.setName("");
		EventBean event = EventBean.getInstance();
		event.setStartFlag(false);
		event.setEndFlag(false);
		event.setEvent_id("");
		event.setLable("");
	}

	/** After NeuService.onExit() the first resume or page start is a new start. */
	private void checkFirstLoad(Context context) {
		if (firstLoadFlag && context != null) {
			firstLoadFlag = false;
			startSession(context.getApplicationContext());
		}
	}

	private void waitForExit() {
		NeuCall.isFinished = true;
		mainHandler.removeCallbacks(exitCheck);
		mainHandler.postDelayed(exitCheck, EXIT_DELAY);
	}

	private static void runInBackground(Runnable runnable) {
		Thread thread = new Thread(runnable, "NeuSoftSDK");
		thread.setDaemon(true);
		thread.start();
	}
}
