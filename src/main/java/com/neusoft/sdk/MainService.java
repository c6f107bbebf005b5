/*
 * Records activity, fragment, page and event timings as JSON records for the SDK's analytics
 * storage. One shared instance keeps open/closed state in the ActivityBean, FragmentBean, ViewBean
 * and EventBean singletons. Each resume or start call stores a name and start time, and the
 * matching pause or end call computes the duration, fills a reused JSON object and passes it to
 * DataCore.putRecordInfo. A second resume before the matching pause, or a second pause, is logged
 * and ignored. Resume and page-start calls also compare wall-clock seconds with lastPageTime and,
 * after a gap longer than the stored sessionTimeout, ask NeuDispatcher for a new index ID and
 * session.
 */
package com.neusoft.sdk;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.neusoft.sdk.bean.ActivityBean;
import com.neusoft.sdk.bean.EventBean;
import com.neusoft.sdk.bean.FragmentBean;
import com.neusoft.sdk.bean.ViewBean;
import com.neusoft.sdk.util.Utils;

import org.json.JSONObject;

import java.lang.reflect.Method;

public class MainService {

	/**
	 * Eager singleton created at class load and returned by getInstance; the private constructor
	 * keeps it the only instance.
	 */
	private static MainService service = new MainService();

	/**
	 * Cached bean singletons that also serve as locks; each lifecycle method re-reads
	 * getInstance() inside its lock before using the bean.
	 */
	private ActivityBean activityBean = ActivityBean.getInstance();
	private FragmentBean fragmentBean = FragmentBean.getInstance();
	private ViewBean viewBean = ViewBean.getInstance();
	private EventBean eventBean = EventBean.getInstance();

	/**
	 * Scratch JSON objects, one per record kind, reused on every call. The synchronized blocks
	 * around them keep two callers of the same kind from interleaving their puts.
	 */
	private JSONObject activityTemp = new JSONObject();
	private JSONObject fragmentTemp = new JSONObject();
	private JSONObject pageTemp = new JSONObject();
	private JSONObject eventTemp = new JSONObject();
	private JSONObject eventTemp2 = new JSONObject();
	private JSONObject mapTemp = new JSONObject();
	
	/**
	 * Holds only the id passed to setAccount in this process; getAccount reads the persisted value
	 * from DataCore instead of this field.
	 */
	public String username = "";
	/**
	 * Name of the most recently resumed activity, fragment or page; eventCustom writes it into na.
	 */
	private String mPageName = "";
	// Last page activity time in seconds, used for session timeout detection
	private long lastPageTime = 0L;

	private MainService() {
	}

	private void clearTemp(JSONObject json) {
	}

	/**
	 * Calls a public no-argument getActivity() by reflection, so any fragment-like object works
	 * without a compile-time type. A missing method, an exception inside it, or a result that is
	 * not a Context all yield null, as does a null result.
	 */
	public static Context getContext(Object obj) {
		try {
			Method activity = obj.getClass().getMethod("getActivity");
			Object act = activity.invoke(obj);
			return (Context) act;
		} catch (Throwable e) {
		}
		return null;
	}

	public static MainService getInstance() {
		return service;
	}

	/**
	 * Builds a one-shot event record with eid set to keyValue and va parsed from value. For
	 * example, value "2.5" stores va 2.5, while value "abc" throws NumberFormatException, which
	 * the catch below logs, so nothing is stored or uploaded. An attr string that is not valid
	 * JSON ends the same way.
	 */
	public void eventCustom(Context context, String keyValue, String attr,
			String value, long onEventTime) {
		synchronized (mapTemp) {
			try {
				clearTemp(mapTemp);
				mapTemp.put("ty", "E");
				mapTemp.put("cl", "E");
				mapTemp.put("nu", 1);
				mapTemp.put("eid", keyValue);
				mapTemp.put("na", mPageName);
				mapTemp.put("du", 0);
				mapTemp.put("ti", onEventTime);
				mapTemp.put("la", "");
				mapTemp.put("va", Double.valueOf(value));
				// A null or empty attr is stored as an empty string, so the attr key is present in
				// every record that gets stored.
				if (attr != null && attr.length() > 0) {
					JSONObject obj = new JSONObject(attr);
					mapTemp.put("attr", obj);
				} else {
					mapTemp.put("attr", "");
				}
				Utils.logger("i", "eventCustom : " + mapTemp.toString());
				DataCore.getInstance().putRecordInfo(context, mapTemp);
				// The record is uploaded at once only when Utils.isNetTime allows; otherwise it
				// waits in DataCore storage.
				if (Utils.isNetTime(context)) {
					NeuDispatcher.getInstance().onUpload2(context,
							mapTemp.toString());
				}
			} catch (Exception e) {
				Utils.logger("e", "onEvent error", e);
			}
		}
	}

	public String getAccount(Context context) {
		return DataCore.getInstance().getUsername(context);
	}

	/**
	 * Seconds since the epoch, from the last resume, page start or setLastTime.
	 */
	public long getLastTime() {
		return lastPageTime;
	}

	/**
	 * Records a counted event with no duration: nu is the caller's num, la the label, du 0 and va
	 * the string "0". Storage and immediate upload follow the same rule as eventCustom.
	 */
	public void onEvent(Context context, String keyName, String keyValue,
			long onEventTime, int num) {
		synchronized (eventTemp2) {
			try {
				clearTemp(eventTemp2);
				eventTemp2.put("ty", "E");
				eventTemp2.put("cl", "E");
				eventTemp2.put("nu", num);
				eventTemp2.put("na", keyName);
				eventTemp2.put("du", 0);
				eventTemp2.put("ti", onEventTime);
				eventTemp2.put("la", keyValue);
				eventTemp2.put("va", "0");
				Utils.logger("i", "onEvent out : " + eventTemp2.toString());
				DataCore.getInstance().putRecordInfo(context, eventTemp2);
				if (Utils.isNetTime(context)) {
					NeuDispatcher.getInstance().onUpload2(context,
							eventTemp2.toString());
				}
			} catch (Exception e) {
				Utils.logger("e", "onEvent error", e);
			}
		}
	}

	/**
	 * Closes the timed event opened by onEventStart. Only one event can be open at a time, because
	 * the state lives in the single EventBean. Nothing is recorded when no event is open (endFlag
	 * set) or when keyName or keyValue differ from the started ones. Example: a start at 1000 and
	 * an end at 1600 give du 600, in whatever unit the caller's timestamps use. The record is
	 * stored only; this method does not upload it.
	 */
	public void onEventEnd(Context context, String keyName, String keyValue,
			long onEventTime) {
		synchronized (eventBean) {
			eventBean = EventBean.getInstance();
			if (eventBean.isEndFlag()) {
				Utils.logger("e", "missing NeuService.onPageStart()");
				return;
			}
			if (!keyName.equals(eventBean.getEvent_id())
					|| !keyValue.equals(eventBean.getLable())) {
				Utils.logger("e", "onEventEnd: onEventStart event_id null");
				return;
			}
			synchronized (eventTemp) {
				eventBean.setStartFlag(false);
				eventBean.setEndFlag(true);
				eventBean.setEndTime(onEventTime);
				try {
					clearTemp(eventTemp);
					eventTemp.put("ty", "E");
					eventTemp.put("cl", "E");
					eventTemp.put("nu", 0);
					eventTemp.put("na", keyName);
					long pageDu = onEventTime - eventBean.getStartTime();
					eventTemp.put("du", pageDu);
					eventTemp.put("ti", onEventTime);
					eventTemp.put("la", keyValue);
					eventTemp.put("va", "0");
					Utils.logger("i", "onEventEnd out : " + eventTemp.toString());
					DataCore.getInstance().putRecordInfo(context, eventTemp);
				} catch (Exception e) {
					Utils.logger("e", "onEventEnd error", e);
				}
			}
		}
	}

	/**
	 * Opens a timed event. If one is already open, the call is refused, so the first event's id,
	 * label and start time are kept.
	 */
	public void onEventStart(Context context, String keyName, String keyValue,
			long onEventTime) {
		synchronized (eventBean) {
			eventBean = EventBean.getInstance();
			if (eventBean.isStartFlag()) {
				Utils.logger("e", "missing NeuService.onEventEnd()");
				return;
			}
			eventBean.setStartFlag(true);
			eventBean.setEndFlag(false);
			eventBean.setEvent_id(keyName);
			eventBean.setLable(keyValue);
			eventBean.setStartTime(onEventTime);
		}
	}

	/**
	 * Closes the page opened by onPageStart. The name "NeuService.PauseFlag" closes whatever page
	 * is open and records the stored name. Any other name must equal the stored name, or the call
	 * is logged and ignored.
	 */
	public void onPageEnd(Context context, String name, long onPauseTime) {

		synchronized (viewBean) {
			viewBean = ViewBean.getInstance();
			if (viewBean.isPauseFlag()) {
				Utils.logger("e", "missing NeuService.onPageStart()");
				return;
			}
			if ("NeuService.PauseFlag".equals(name)
					|| name.equals(viewBean.getName())) {

			} else {
				Utils.logger("e", "onPageEnd: onPageStart pageName null");
				return;
			}

			synchronized (pageTemp) {
				// A page that was never named (only resumed with the sentinel before any real
				// name) returns here before the flags change, so it stays marked as open.
				if ("".equals(viewBean.getName())) {
					return;
				}
				viewBean.setResumeFlag(false);
				viewBean.setPauseFlag(true);
				viewBean.setEndTime(onPauseTime);
				try {
					clearTemp(pageTemp);
					if ("NeuService.PauseFlag".equals(name)) {
						pageTemp.put("na", viewBean.getName());
					} else {
						pageTemp.put("na", name);
					}
					pageTemp.put("ty", "P");
					pageTemp.put("cl", "V");
					pageTemp.put("nu", 1);
					// The duration is pause time minus the stored start time, in the caller's time
					// unit.
					long pageDu = onPauseTime - viewBean.getStartTime();
					pageTemp.put("du", pageDu);
					pageTemp.put("ti", onPauseTime);
					Utils.logger("i", "onPause out : " + pageTemp.toString());
					DataCore.getInstance().putRecordInfo(context, pageTemp);
				} catch (Exception e) {
					Utils.logger("e", "onPageEnd error", e);
				}
			}
		}
	}

	/**
	 * Runs the session-timeout check and then marks a named page as open. Unlike the activity and
	 * fragment resumes, it does not consult NeuDispatcher.isFromBk.
	 */
	public void onPageStart(Context context, String name, long onResumeTime) {

		synchronized (viewBean) {
			viewBean = ViewBean.getInstance();
			if (viewBean.isResumeFlag()) {
				Utils.logger("e", "missing NeuService.onPageEnd()");
				return;
			}
			long time = (System.currentTimeMillis() / 1000);
			// The first call in the process (no lastPageName and a zero lastPageTime) only seeds
			// the name and clock and skips the session check.
			if (TextUtils.isEmpty(lastPageName) && lastPageTime == 0) {
				lastPageName = name;
				lastPageTime = time;
			} else {
				SharedPreferences pref = context.getSharedPreferences(
						"Neusoft_Stat_SDK_SendRem", Activity.MODE_PRIVATE);
				int initSessionTimeout = pref.getInt("sessionTimeout", 30);
				// Example: lastPageTime 1000, now 1045 and the default timeout of 30 give a gap of
				// 45 > 30, so a new index ID and session are requested.
				if (time - lastPageTime > initSessionTimeout) {
					Utils.logger("i", "MainService:onPageStart() nvlTime "
							+ (time - lastPageTime)
							+ " sessionTimeout "
							+ initSessionTimeout);
					Utils.logger("i", "reLoad sessionID and indexID.");
					NeuDispatcher.getInstance().setIndexID();
					NeuDispatcher.getInstance().onNewSesssion(context);
					// In this method lastPageTime advances only when a new session starts; shorter
					// gaps leave the clock untouched.
					lastPageTime = time;
				}
			}
			// The sentinel name reopens the previously named page under its old name with a new
			// start time. If no name is stored, the flags stay as they were.
			if ("NeuService.PauseFlag".equals(name)) {
				if (!"".equals(viewBean.getName())) {
					viewBean.setResumeFlag(true);
					viewBean.setPauseFlag(false);
					viewBean.setStartTime(onResumeTime);
				}
			} else {
				viewBean.setResumeFlag(true);
				viewBean.setPauseFlag(false);
				viewBean.setName(name);
				viewBean.setStartTime(onResumeTime);
			}
			// With the sentinel and no stored name, this copies the empty name into mPageName.
			mPageName = viewBean.getName();

		}
	}

	/**
	 * Keeps the id in memory and persists it through DataCore, so getAccount returns it in later
	 * calls.
	 */
	public void setAccount(Context context, String id) {
		this.username = id;
		DataCore.getInstance().saveUsername(context, id);
		Utils.logger("e", "setAccount out : " + id);
	}

	/**
	 * Restarts the session clock at the current second, so the next resume measures its gap from
	 * here.
	 */
	public void setLastTime() {
		lastPageTime = (System.currentTimeMillis() / 1000);
	}

	/**
	 * Closes the open activity. An empty name skips the name match and closes whatever activity is
	 * open. When the bean holds no name, the record's name is taken from the context's component,
	 * so context must then be an Activity.
	 */
	public void onPause(Context context, long onResumeTime, String name) {
		synchronized (activityBean) {
			activityBean = ActivityBean.getInstance();
			if (activityBean.isPauseFlag()) {
				Utils.logger("e", "missing NeuService.onResume()");
				return;
			}

			if (!"".equals(name) && !name.equals(activityBean.getName())) {
				Utils.logger("e", "onPause: onResume pageName null");
				return;
			}

			synchronized (activityTemp) {
				activityBean.setResumeFlag(false);
				activityBean.setPauseFlag(true);
				activityBean.setEndTime(onResumeTime);
				try {
					clearTemp(activityTemp);
					activityTemp.put("ty", "P");
					activityTemp.put("cl", "A");
					activityTemp.put("nu", 1);

					if ("".equals(activityBean.getName())) {
						StringBuilder pageName = new StringBuilder();
						// Example: a short class name ".ui.MainActivity" becomes "MainActivity",
						// and a name without dots is used as it is.
						ComponentName abcd = ((Activity) context).getComponentName();
						pageName.append(abcd.getShortClassName());
						if (pageName.indexOf(".") != -1) {
							activityTemp.put("na", pageName.substring(pageName
									.lastIndexOf(".") + 1));
						} else {
							activityTemp.put("na", pageName.toString());
						}
					} else {
						activityTemp.put("na", activityBean.getName());
					}
					long pageDu = onResumeTime - activityBean.getStartTime();
					activityTemp.put("du", pageDu);
					activityTemp.put("ti", onResumeTime);
					Utils.logger("i", "onPause out : " + activityTemp.toString());
					DataCore.getInstance().putRecordInfo(context,
							activityTemp);
				} catch (Exception e) {
					Utils.logger("e", "onPause error", e);
				}
			}
		}
	}

	/**
	 * Checked for emptiness together with a zero lastPageTime to detect the first resume in the
	 * process. Only that first resume writes it.
	 */
	private String lastPageName = "";

	/**
	 * Opens an activity. The passed activity is used only to derive a name when none is given;
	 * preferences come from the SDK's application context. NeuCall.isFinished is cleared even when
	 * the call is then ignored.
	 */
	public void onResume(Context activity, long onResumeTime, String name) {
		Context context = NeuSdkApplication.neuSdkContext();
		NeuCall.isFinished = false;
		synchronized (activityBean) {
			activityBean = ActivityBean.getInstance();
			if (activityBean.isResumeFlag()) {
				Utils.logger("e", "missing NeuService.onPause()");
				return;
			}
			activityBean.setResumeFlag(true);
			activityBean.setPauseFlag(false);
			if (name != null && !"".equals(name)) {
				activityBean.setName(name);
			} else {
				StringBuilder pageName = new StringBuilder();
				ComponentName abcd = ((Activity) activity).getComponentName();
				pageName.append(abcd.getShortClassName());
				if (pageName.indexOf(".") != -1) {
					activityBean.setName(pageName.substring(pageName
							.lastIndexOf(".") + 1));
				} else {
					activityBean.setName(pageName.toString());
				}
			}
			mPageName = activityBean.getName();
			activityBean.setStartTime(onResumeTime);

			long time = (System.currentTimeMillis() / 1000);
			if (TextUtils.isEmpty(lastPageName) && lastPageTime == 0) {
				lastPageName = activityBean.getName();
				lastPageTime = time;
			} else {
				// A return flagged by the dispatcher consumes the flag, resets the clock and skips
				// the session check for this resume.
				if (NeuDispatcher.isFromBk) {
					NeuDispatcher.isFromBk = false;
					lastPageTime = time;
					return;
				}
				SharedPreferences pref = context.getSharedPreferences(
						"Neusoft_Stat_SDK_SendRem", Activity.MODE_PRIVATE);
				int initSessionTimeout = pref.getInt("sessionTimeout", 30);
				if (time - lastPageTime > initSessionTimeout) {
					Utils.logger(
							"i",
							"MainService:onResume(Context) nvlTime "
									+ (time - lastPageTime)
									+ " sessionTimeout "
									+ initSessionTimeout);
					Utils.logger("i", "reLoad sessionID and indexID.");
					NeuDispatcher.getInstance().setIndexID();
					NeuDispatcher.getInstance().onNewSesssion(context);
					lastPageTime = time;
					// Only the SESSIONID_CHANG strategy uploads right after a new session; the
					// default APP_START does not.
					String sendStrategy = pref.getString(
							"sendStrategy", "APP_START");
					if ("SESSIONID_CHANG".equals(sendStrategy)) {
						NeuDispatcher.getInstance().onUpload(context, false);
					}
				}
				// Every later resume advances the clock, so the timeout measures the gap since
				// lastPageTime was last set, not since the last pause.
				lastPageTime = time;
			}
		}
	}

	/**
	 * Same pause logic as for activities but with cl F and the shared FragmentBean. The fallback
	 * name comes from the fragment's host activity, and storage uses that activity as its context.
	 */
	public void onPause(Fragment fragment, long onPauseTime, String name) {
		synchronized (fragmentBean) {
			fragmentBean = FragmentBean.getInstance();
			if (fragmentBean.isPauseFlag()) {
				Utils.logger("e", "missing NeuService.onResume()");
				return;
			}

			if (!"".equals(name) && !name.equals(fragmentBean.getName())) {
				Utils.logger("e", "onPause onResume null");
				return;
			}
			synchronized (fragmentTemp) {
				fragmentBean.setResumeFlag(false);
				fragmentBean.setPauseFlag(true);
				fragmentBean.setEndTime(onPauseTime);
				try {
					clearTemp(fragmentTemp);
					fragmentTemp.put("ty", "P");
					fragmentTemp.put("cl", "F");
					fragmentTemp.put("nu", 1);
					if ("".equals(fragmentBean.getName())) {
						StringBuilder pageName = new StringBuilder();
						ComponentName abcd = fragment.getActivity()
								.getComponentName();
						pageName.append(abcd.getShortClassName());
						if (pageName.indexOf(".") != -1) {
							fragmentTemp.put("na", pageName.substring(pageName
									.lastIndexOf(".") + 1));
						} else {
							fragmentTemp.put("na", pageName.toString());
						}
					} else {
						fragmentTemp.put("na", fragmentBean.getName());
					}
					long pageDu = onPauseTime - fragmentBean.getStartTime();
					fragmentTemp.put("du", pageDu);
					fragmentTemp.put("ti", onPauseTime);
					Utils.logger("i", "onPause out : " + fragmentTemp.toString());
					DataCore.getInstance().putRecordInfo(
							fragment.getActivity(), fragmentTemp);
				} catch (Exception e) {
					Utils.logger("e", "onPause error", e);
				}
			}
		}
	}

	/**
	 * Opens a fragment, with the same session handling as the activity resume. With no name given,
	 * the class name after its last dot is used, so "com.app.HomeFragment" becomes "HomeFragment";
	 * a name without dots is kept whole because lastIndexOf gives -1 and the substring starts at
	 * 0.
	 */
	public void onResume(Fragment fragment, long onResumeTime, String name) {
		NeuCall.isFinished = false;
		synchronized (fragmentBean) {
			fragmentBean = FragmentBean.getInstance();
			if (fragmentBean.isResumeFlag()) {
				Utils.logger("e", "missing NeuService.onPause()");
				return;
			}
			fragmentBean.setResumeFlag(true);
			fragmentBean.setPauseFlag(false);
			if (name != null && !"".equals(name)) {
				fragmentBean.setName(name);
			} else {
				String fragmentName = fragment.getClass().getName().toString();
				String fragmentName2 = fragmentName.substring(fragmentName
						.lastIndexOf(".") + 1);
				fragmentBean.setName(fragmentName2);
			}
			mPageName = fragmentBean.getName();
			fragmentBean.setStartTime(onResumeTime);

			long time = (System.currentTimeMillis() / 1000);
			if (TextUtils.isEmpty(lastPageName) && lastPageTime == 0) {
				lastPageName = fragmentBean.getName();
				lastPageTime = time;
			} else {
				if (NeuDispatcher.isFromBk) {
					NeuDispatcher.isFromBk = false;
					lastPageTime = time;
					return;
				}
				// The session preferences and the new session both use the SDK's application
				// context, not the fragment's host activity.
				Context context = NeuSdkApplication.neuSdkContext();
				SharedPreferences pref = context.getSharedPreferences(
						"Neusoft_Stat_SDK_SendRem", Activity.MODE_PRIVATE);
				int initSessionTimeout = pref.getInt("sessionTimeout", 30);
				if (time - lastPageTime > initSessionTimeout) {
					Utils.logger(
							"i",
							"MainService:onResume(Fragment) nvlTime "
									+ (time - lastPageTime)
									+ " sessionTimeout "
									+ initSessionTimeout);
					Utils.logger("i", "reLoad sessionID and indexID.");
					NeuDispatcher.getInstance().setIndexID();
					NeuDispatcher.getInstance().onNewSesssion(
							NeuSdkApplication.neuSdkContext());
					lastPageTime = time;
					String sendStrategy = pref.getString(
							"sendStrategy", "APP_START");
					if ("SESSIONID_CHANG".equals(sendStrategy)) {
						NeuDispatcher.getInstance().onUpload(
								NeuSdkApplication.neuSdkContext(), false);
					}
				}
				lastPageTime = time;
			}
		}
	}

	/**
	 * Pauses any object that has a getActivity() method. When getContext yields null, the call
	 * logs and returns before any state changes. It shares FragmentBean with the Fragment
	 * overload, so a pause through either overload closes a resume made through either.
	 */
	public void onPause(Object com, long onPauseTime, String pageName) {
		Context context = getContext(com);
		if (context == null) {
			Utils.logger("e", "onResume parameter is not legitimate!");
			return;
		}
		synchronized (fragmentBean) {
			fragmentBean = FragmentBean.getInstance();
			if (fragmentBean.isPauseFlag()) {
				Utils.logger("e", "missing  NeuService.onResume()");
				return;
			}

			if (!"".equals(pageName) && !pageName.equals(fragmentBean.getName())) {
				Utils.logger("e", "onPause onResume pageName null");
				return;
			}
			synchronized (fragmentTemp) {
				fragmentBean.setResumeFlag(false);
				fragmentBean.setPauseFlag(true);
				fragmentBean.setEndTime(onPauseTime);
				try {
					clearTemp(fragmentTemp);
					fragmentTemp.put("ty", "P");
					fragmentTemp.put("cl", "F");
					fragmentTemp.put("nu", 1);
					// The fallback name needs the reflected context to be an Activity, as in the
					// activity pause.
					if ("".equals(fragmentBean.getName())) {
						StringBuilder pageName2 = new StringBuilder();
						ComponentName abcd = ((Activity) context)
								.getComponentName();
						pageName2.append(abcd.getShortClassName());
						if (pageName2.indexOf(".") != -1) {
							fragmentTemp.put("na", pageName2.substring(pageName2
									.lastIndexOf(".") + 1));
						} else {
							fragmentTemp.put("na", pageName2.toString());
						}
					} else {
						fragmentTemp.put("na", fragmentBean.getName());
					}
					long pageDu = onPauseTime - fragmentBean.getStartTime();
					fragmentTemp.put("du", pageDu);
					fragmentTemp.put("ti", onPauseTime);
					Utils.logger("i", "onPause out : " + fragmentTemp.toString());
					DataCore.getInstance().putRecordInfo(context, fragmentTemp);
				} catch (Exception e) {
					Utils.logger("e", "onPause error", e);
				}
			}
		}
	}

	/**
	 * Checks the SDK's application context rather than com, which is used only to derive a
	 * class-based name. It otherwise follows the fragment resume, including the background return
	 * and the SESSIONID_CHANG upload.
	 */
	public void onResume(Object com, long onResumeTime, String pageName) {
		NeuCall.isFinished = false;
		Context context = NeuSdkApplication.neuSdkContext();
		if (context == null) {
			Utils.logger("e", "onResume parameter is not legitimate!");
			return;
		}
		synchronized (fragmentBean) {
			fragmentBean = FragmentBean.getInstance();
			if (fragmentBean.isResumeFlag()) {
				Utils.logger("e", "missing NeuService.onPause()");
				return;
			}
			fragmentBean.setResumeFlag(true);
			fragmentBean.setPauseFlag(false);
			if (pageName != null && !"".equals(pageName)) {
				fragmentBean.setName(pageName);
			} else {
				String fragmentName = com.getClass().getName().toString();
				String fragmentName2 = fragmentName.substring(fragmentName
						.lastIndexOf(".") + 1);
				fragmentBean.setName(fragmentName2);
			}
			mPageName = fragmentBean.getName();
			fragmentBean.setStartTime(onResumeTime);

			long time = (System.currentTimeMillis() / 1000);
			if (TextUtils.isEmpty(lastPageName) && lastPageTime == 0) {
				lastPageName = fragmentBean.getName();
				lastPageTime = time;
			} else {
				if (NeuDispatcher.isFromBk) {
					NeuDispatcher.isFromBk = false;
					lastPageTime = time;
					return;
				}
				SharedPreferences pref = context.getSharedPreferences(
						"Neusoft_Stat_SDK_SendRem", Activity.MODE_PRIVATE);
				int initSessionTimeout = pref.getInt("sessionTimeout", 30);
				if (time - lastPageTime > initSessionTimeout) {
					Utils.logger("i", "MainService:onResume(Object) nvlTime "
							+ (time - lastPageTime) + " sessionTimeout "
							+ initSessionTimeout);
					Utils.logger("i", "reLoad sessionID and indexID.");
					NeuDispatcher.getInstance().setIndexID();
					NeuDispatcher.getInstance().onNewSesssion(context);
					lastPageTime = time;
					String sendStrategy = pref.getString(
							"sendStrategy", "APP_START");
					if ("SESSIONID_CHANG".equals(sendStrategy)) {
						NeuDispatcher.getInstance().onUpload(context, false);
					}
				}
				lastPageTime = time;
			}
		}
	}

}
