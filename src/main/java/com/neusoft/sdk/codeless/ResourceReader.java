package com.neusoft.sdk.codeless;

import android.content.Context;
import android.content.res.Resources;

/**
 * Reads resource names back from their numbers.
 */
public class ResourceReader {

	/**
	 * View ids: names in the given package come bare, others with their package ("android:...").
	 */
	public static class Ids implements ResourceIds {
		private final String resourcePackageName;
		private final Resources resources;

		public Ids(String resourcePackageName, Context context) {
			this.resourcePackageName = resourcePackageName;
			this.resources = context.getResources();
		}

		@Override
		public String nameForId(int id) {
			try {
				String pkg = resources.getResourcePackageName(id);
				String name = resources.getResourceEntryName(id);
				return resourcePackageName.equals(pkg) ? name : pkg + ":" + name;
			} catch (Resources.NotFoundException e) {
				return null;
			}
		}
	}
}
