package com.dornenor.liveplugin.common;

import android.util.Log;

/**
 * The plugin's log under one tag. Errors and warnings are always written; info and debug lines
 * only while Constant.DEBUG is on.
 */
public class L {
	private static final String TAG = "liveplugin";

	public static boolean isDebug() {
		return Constant.DEBUG;
	}

	public static void d(String msg) {
		if (isDebug())
			Log.d(TAG, msg);
	}

	public static void i(String msg) {
		if (isDebug())
			Log.i(TAG, msg);
	}

	public static void w(String msg) {
		Log.w(TAG, msg);
	}

	public static void e(String msg) {
		Log.e(TAG, msg);
	}
}
