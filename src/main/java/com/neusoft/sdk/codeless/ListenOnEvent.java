package com.neusoft.sdk.codeless;

import android.app.Activity;
import android.view.View;

import com.neusoft.sdk.util.Const;
import com.neusoft.sdk.util.FileInputOutput;
import com.neusoft.sdk.util.Utils;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Binds the codeless events to the activity's views: for each entry of the saved configuration
 * (Const.pathMatchConfInfo, from the collector's autotrack reply) whose "activity" is this
 * activity's class (or empty), the view with the id name "idName" gets a
 * TrackingAccessibilityDelegate that records the custom event "eventId" when it is clicked.
 * Configuration: {"release":..., "ut":..., "events":[{"eventId","activity","idName"}]}.
 */
public class ListenOnEvent {

	public ListenOnEvent(final Activity activity) {
		if (activity == null) {
			return;
		}
		JSONObject conf = FileInputOutput.onReadFile(Const.pathMatchConfInfo);
		final JSONArray events = conf == null ? null : conf.optJSONArray("events");
		if (events == null || events.length() == 0) {
			return;
		}
		// The configuration may arrive on the upload thread; views are touched on the UI thread.
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				bind(activity, events);
			}
		});
	}

	private static void bind(Activity activity, JSONArray events) {
		if (activity.isFinishing() || activity.getWindow() == null) {
			return;
		}
		View root = activity.getWindow().getDecorView();
		String activityName = activity.getClass().getName();
		for (int i = 0; i < events.length(); i++) {
			JSONObject event = events.optJSONObject(i);
			if (event == null) {
				continue;
			}
			String eventId = event.optString("eventId", "");
			String target = event.optString("activity", "");
			String idName = event.optString("idName", "");
			if (eventId.length() == 0 || idName.length() == 0 || (target.length() > 0 && !target.equals(activityName))) {
				continue;
			}
			int id = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
			if (id == 0) {
				id = activity.getResources().getIdentifier(idName, "id", "android");
			}
			View view = id == 0 ? null : root.findViewById(id);
			if (view == null) {
				continue;
			}
			View.AccessibilityDelegate current = view.getAccessibilityDelegate();
			if (current instanceof TrackingAccessibilityDelegate
					&& eventId.equals(((TrackingAccessibilityDelegate) current).meventId)) {
				continue;
			}
			view.setAccessibilityDelegate(new TrackingAccessibilityDelegate(current, eventId));
			Utils.logger("d", "codeless bind " + eventId + " -> " + activityName + "/" + idName);
		}
	}
}
