package com.neusoft.sdk;

import android.content.Context;

/**
 * The app-exit check. A pause sets {@link #isFinished} and posts this after a short delay; any
 * resume in between clears the flag. If it is still set when this runs, no screen came back, so
 * the app has left the foreground: the visit is closed as by NeuService.onExit() and the cache is
 * uploaded.
 */
public class NeuCall implements Runnable {

	/** True from a pause until the next resume. */
	public static boolean isFinished = false;

	@Override
	public void run() {
		if (!isFinished) {
			return;
		}
		Context context = NeuSdkApplication.neuSdkContext();
		if (context == null) {
			return;
		}
		NeuService.onExit();
		NeuDispatcher.getInstance().onUpload(context, true);
	}
}
