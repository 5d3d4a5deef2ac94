/*
 * A thread holding an interval, a URL and a Handler to report to; run() and a() are native, and
 * the static block passes two numbers to fixHelper.fixfunc before the class is used.
 */
package com.caltevel.live.channel;

import android.os.Handler;

import com.ali.fixHelper;

public class FetchThread extends Thread {
	private boolean cancelled = false;
	private int interval;
	private String url;
	private Handler callback;

	static {
		fixHelper.fixfunc(new int[]{1533, 1534});
	}
	
	public FetchThread(int interval, String url, Handler callback) {
		this.interval = interval;
		this.url = url;
		this.callback = callback;
	}
	
	public native void a();
	
	@Override
	public native void run();
}
