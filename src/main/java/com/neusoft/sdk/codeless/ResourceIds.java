package com.neusoft.sdk.codeless;

/**
 * Names of view ids, for the view tree that the codeless session sends (SnapShotView).
 */
public interface ResourceIds {

	/**
	 * @return the id's resource name ("title", or "android:content" for a framework id), or null
	 *         when the id is no resource
	 */
	String nameForId(int id);
}
