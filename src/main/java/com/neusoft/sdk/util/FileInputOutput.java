/*
 * Stores JSON objects as UTF-8 text files in the SDK context's files directory and reads them
 * back. Both public methods lock on the class, so within the process a read never overlaps a
 * write. Neither does anything useful until the SDK context exists.
 */
package com.neusoft.sdk.util;

import android.content.Context;

import com.neusoft.sdk.NeuSdkApplication;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import org.json.JSONObject;

/**
 * Reads and writes the SDK's JSON files in the app's files directory (names in Const).
 */
public class FileInputOutput {

	/**
	 * @return the file's JSON, or null when it is missing, unreadable or not a JSON object
	 */
	public static synchronized JSONObject onReadFile(String name) {
		File file = file(name);
		// A missing context, or a path that is not a regular file (absent, or a directory), gives
		// null without logging.
		if (file == null || !file.isFile()) {
			return null;
		}
		InputStream in = null;
		try {
			in = new FileInputStream(file);
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buf = new byte[4096];
			int n;
			while ((n = in.read(buf)) != -1) {
				out.write(buf, 0, n);
			}
			// The whole file is decoded as UTF-8 before parsing, so an empty file or a JSON array
			// throws and ends in the catch below.
			return new JSONObject(out.toString("UTF-8"));
		} catch (Exception e) {
			Utils.logger("e", "onReadFile error " + name, e);
			return null;
		} finally {
			close(in);
		}
	}

	public static synchronized void onWriteFile(String name, JSONObject json) {
		File file = file(name);
		if (file == null || json == null) {
			return;
		}
		OutputStream out = null;
		try {
			// Opening without append truncates the file, so each write replaces the whole file.
			out = new FileOutputStream(file);
			out.write(json.toString().getBytes("UTF-8"));
		} catch (Exception e) {
			Utils.logger("e", "onWriteFile error " + name, e);
		} finally {
			close(out);
		}
	}

	private static File file(String name) {
		Context context = NeuSdkApplication.neuSdkContext();
		return context == null ? null : new File(context.getFilesDir(), name);
	}

	private static void close(java.io.Closeable c) {
		if (c != null) {
			try {
				c.close();
			} catch (Exception ignored) {
			}
		}
	}
}
