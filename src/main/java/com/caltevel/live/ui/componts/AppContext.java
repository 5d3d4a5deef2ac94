package com.caltevel.live.ui.componts;

import android.app.Application;

/**
 * The application; getInstance() hands its context to code that has none.
 */
public class AppContext extends Application {
	private static AppContext instance;

	public static AppContext getInstance() {
		return instance;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
	}
}
