/*
 * A HandlerThread started by ChannelManager.setup; once its looper is ready it creates a Handler
 * backed by ManagerMessageCallback and posts MSG_LOAD, so the list loads on this thread rather
 * than the caller's.
 */
package com.caltevel.live.channel;

import android.os.Handler;
import android.os.HandlerThread;


public class ManagerThread extends HandlerThread {
	private Handler handler;
	final ChannelManager manager;
	public int priority = 0;

	public ManagerThread(ChannelManager manager, String name) {
		super(name);
		this.manager = manager;
	}

	static ChannelManager getManager(ManagerThread thread) {
		return thread.manager;
	}

	public native int a(String key, int defval);

	/**
	 * Routes this thread's messages to ManagerMessageCallback and asks it to load the list.
	 */
	@Override
	protected void onLooperPrepared() {
		// The handler can only be made here, because getLooper() needs the looper this thread has
		// just prepared.
		handler = new Handler(getLooper(), new ManagerMessageCallback(this));
		handler.sendEmptyMessage(ManagerMessageCallback.MSG_LOAD);
	}

	public native void a();

}
