/*
 * Android Service whose four lifecycle callbacks are native methods; its Java side only calls
 * fixHelper.fixfunc at class initialization and keeps a startTime field that starts at zero.
 */
package com.caltevel.live.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.ali.fixHelper;

public class p2pservices extends Service {
	static {
		   fixHelper.fixfunc(new int[]{2579, 2580, 2581, 2582});
		}
	private long startTime = 0;
	@Override
	public native IBinder onBind(Intent intent);

	@Override
	public native void onCreate();

	@Override
	public native void onDestroy();

	@Override
	public native int onStartCommand(Intent intent, int flags, int startId);
}
