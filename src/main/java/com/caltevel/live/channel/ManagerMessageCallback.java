package com.caltevel.live.channel;

import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;

/**
 * Handler callback tied to one ManagerThread. handleMessage returns true when it has consumed the
 * message.
 */
class ManagerMessageCallback implements Handler.Callback {
	final ManagerThread worker;

	static {
		fixHelper.fixfunc(new int[]{2265, 1});
	}

	ManagerMessageCallback(ManagerThread worker) {
		this.worker = worker;
	}
	
	@Override
	public native boolean handleMessage(Message msg);
}
