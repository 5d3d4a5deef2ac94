/*
 * Runs on ManagerThread's looper: a MSG_LOAD message makes ChannelManager load its channel list
 * there, and any other message is left unhandled by returning false.
 */
package com.caltevel.live.channel;

import android.os.Handler;
import android.os.Message;

class ManagerMessageCallback implements Handler.Callback {
	final ManagerThread worker;

	/** Loads the channel list on the worker thread. */
	static final int MSG_LOAD = 1;

	ManagerMessageCallback(ManagerThread worker) {
		this.worker = worker;
	}
	
	@Override
	public boolean handleMessage(Message msg) {
		if (msg.what != MSG_LOAD)
			return false;
		ChannelManager.load(ManagerThread.getManager(worker));
		return true;
	}
}
