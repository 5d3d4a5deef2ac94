package com.caltevel.live.util;

import android.content.Context;

/**
 * Holds the application context for settings code that has no context of its own.
 */
public class Settings2 {
	static Context context;

	public static void initContext(Context ctx) {
		context = ctx;
	}
}
