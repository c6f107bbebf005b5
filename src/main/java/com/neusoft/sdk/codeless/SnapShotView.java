/*
 * Builds a JSON description of an activity's visible view tree, together with the latest
 * screenshot data held in ViewInfoNeu's static fields, and stores it in the static g_jsonObject
 * for the caller to send. initHWT caches the screen size and status bar height, and
 * getDeviceTitleBar subtracts that cached status bar height, so initHWT has to run first.
 * snapshotView writes the header fields and then hands off to snapshotViewH. snapshotViewH walks
 * the tree recursively and appends one flat entry per visible view; each entry lists its visible
 * children by hashCode.
 */
package com.neusoft.sdk.codeless;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.neusoft.sdk.NeuSdkApplication;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONObject;

@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
public class SnapShotView {
	/**
	 * Replaced by a new object on every snapshotView call past the INVISIBLE check; callers read
	 * it right after that call returns.
	 */
	public static JSONObject g_jsonObject;

	/**
	 * These three are filled only by initHWT and stay 0 until it runs.
	 */
	static int m_iwidth;
	static int m_iheight;
	static int m_istatusBar;
	public static int m_istitleBar;



	
	public static int getDeviceWidth() {
        WindowManager wm = (WindowManager) NeuSdkApplication.neuSdkContext() .getSystemService(Context.WINDOW_SERVICE);
        return wm.getDefaultDisplay().getWidth();
    }
    
    public static int getDeviceHeight() {
        WindowManager wm = (WindowManager) NeuSdkApplication.neuSdkContext() .getSystemService(Context.WINDOW_SERVICE);
        return wm.getDefaultDisplay().getHeight();
    }
    
    public static int getDeviceStatusBar() {
    	int orgnByUser = -1;
        // Looks up the platform's status_bar_height dimension by name; getIdentifier returns 0
        // when it is absent, and the method then returns -1.
        int resourceId = NeuSdkApplication.neuSdkContext().getResources().getIdentifier("status_bar_height", "dimen", "android"); 
        if (resourceId > 0) {  
            orgnByUser = NeuSdkApplication.neuSdkContext().getResources().getDimensionPixelSize(resourceId);
        } 
        return orgnByUser;
    }

    public static int getDeviceTitleBar(Activity a){
	
		a.getWindow().findViewById(android.R.id.content);
		// Content view top minus the cached status bar height, e.g. content top 144 and status bar
		// 72 give a title bar of 72; if initHWT has not run, the whole content top is returned.
		int titleBar = a.getWindow().findViewById(android.R.id.content).getTop()- m_istatusBar;
		
		m_istitleBar = titleBar;
		return m_istitleBar;
	}

	
	
// 获取屏幕宽高与状态栏高度
	public static void initHWT() {
		m_iheight = SnapShotView.getDeviceHeight();
		m_iwidth = SnapShotView.getDeviceWidth();
		m_istatusBar = SnapShotView.getDeviceStatusBar();
	}
		
	@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
	public static void snapshotView(View rootView, Activity a) throws IOException {
		// Only INVISIBLE returns before the header is reset. A GONE root still gets a fresh
		// header, and snapshotViewH then skips it, so "views" ends up empty.
		if(rootView.getVisibility() == View.INVISIBLE ){
			return ;
		}
		g_jsonObject = new JSONObject();
		
		a.getPackageName();
		
		JSONArray jsonArray = new JSONArray();
		
		try {
			String activityXXX = a.getClass().getCanonicalName();
			g_jsonObject.put("activity", activityXXX);
			g_jsonObject.put("scale",ImgCompressNeu.scale+"");
			
			// The array is stored before it is filled; later appends by snapshotViewH show up here
			// because the object keeps the array reference.
			g_jsonObject.put("views", jsonArray);
			// Matches the hashCode of the first entry in "views" when the root is visible.
			g_jsonObject.put("rootid", rootView.hashCode());
			
			JSONObject screenshot = new JSONObject();
			g_jsonObject.put("screenshot", screenshot);
			// These values come from the statics that ViewInfoNeu's handler sets just before
			// calling this method.
			screenshot.put("width", ViewInfoNeu.imgeWidth);
			screenshot.put("height", ViewInfoNeu.imgeHeight);
			screenshot.put("image", ViewInfoNeu.imge);
			
		} catch (Exception e) {
		}

		// The traversal runs even if a header put threw, because that exception is swallowed
		// above.
		snapshotViewH(jsonArray, rootView, a);
	
	}


	/**
	 * Pre-order depth-first walk: each view's entry is appended before its children's, so a parent
	 * always precedes its descendants in the flat array.
	 */
	public static void snapshotViewH(JSONArray jsonArray, View rootView, Activity a){
		if(rootView.getVisibility() != View.VISIBLE )
			return ;
		try {
			JSONObject view = new JSONObject();
			// Appended before its fields are set, so the entry keeps its pre-order position even
			// if a later put throws.
			jsonArray.put(view);
			int id = rootView.getId();

			String packageName = a.getPackageName();
			ResourceIds ids = new ResourceReader.Ids(packageName, a);
			// An id of -1 (View.NO_ID) skips the resource-name lookup and stores a null name.
			String idName = -1 == id ? null : ids.nameForId(id);

			view.put("hashCode", rootView.hashCode());
			view.put("idName", idName);
			view.put("id", id);
			
			if (rootView.getContentDescription() == null) {
				view.put("contentDescription", "");
			} else {
				view.put("contentDescription", rootView.getContentDescription().toString());
			}
			
			Object tag = rootView.getTag();
			
			// A non-null tag that is not a CharSequence writes no "tag" key at all.
			if (tag == null) {
				view.put("tag","");
			} else if (tag instanceof CharSequence) {
				view.put("tag", tag.toString());
			}
			
			view.put("top", rootView.getTop());
			view.put("left",rootView.getLeft());
			view.put("width", rootView.getWidth());
			view.put("height", rootView.getHeight());
			view.put("scrollX", rootView.getScrollX());
			view.put("scrollY",rootView.getScrollY());
			view.put("visibility",rootView.getVisibility());
			View targetRootView = rootView;
		        float translationX = targetRootView.getTranslationX();
			float translationY = targetRootView.getTranslationY();
			
			view.put("translationX", translationX);
			view.put("translationY", translationY);
			JSONArray classes = new JSONArray();
			Class<?> klass = rootView.getClass();
			// Records the class chain up to but excluding Object, e.g. a Button yields Button,
			// TextView, View.
			while (true) {
				classes.put(klass.getName());
				klass = klass.getSuperclass();
				if (klass == Object.class || klass == null) {
					break;
				}
			}
			view.put("classes", classes);
			JSONArray subviews = new JSONArray();
			view.put("subviews", subviews);

			if (rootView instanceof ViewGroup) {
				ViewGroup viewGroup = (ViewGroup) rootView;
				final int childCount = viewGroup.getChildCount();
				for (int i = 0; i < childCount; i++) {
					View childAt = viewGroup.getChildAt(i);
					if(childAt == null) continue;
					if(childAt.getVisibility() != View.VISIBLE ) continue;
					subviews.put(childAt.hashCode());
				}
			}

			// Uses the same non-null, VISIBLE filter as the loop above, so each hashCode listed in
			// "subviews" gets its own entry later in the array.
			if (rootView instanceof ViewGroup) {
				ViewGroup viewGroup = (ViewGroup) rootView;
				final int childCount = viewGroup.getChildCount();
				for (int i = 0; i < childCount; i++) {
					View childAt = viewGroup.getChildAt(i);
					if(childAt == null) continue;
					if(childAt.getVisibility() != View.VISIBLE ) continue;
					snapshotViewH(jsonArray, childAt, a);
				}
			}
			
		} catch (Exception e) {
		}
	
	}

}
