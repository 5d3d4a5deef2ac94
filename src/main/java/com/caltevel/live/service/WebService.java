/*
 * Android Service whose bind, create, destroy and start callbacks are all native methods; the Java
 * side only holds a FetchThread field and sets the public static initCode once, when the class is
 * initialized.
 */
package com.caltevel.live.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.ali.fixHelper;
import com.caltevel.live.channel.FetchThread;

public class WebService extends Service {
	
	private FetchThread liveConnection;

	public static int initCode ;
	static {
		    fixHelper.fixfunc(new int[]{2873, 2874, 2875, 2876});
		    initCode = 15069;
		}

	@Override
	public native IBinder onBind(Intent intent);

	@Override
	public native void onCreate();
	
	@Override
	public native void onDestroy();

	@Override
	public native int onStartCommand(Intent intent, int flags, int startId);
}
