/*
 * Handler that holds its AdController only through a WeakReference, so a queued message does not
 * keep the controller alive; message handling itself is native.
 */
package com.db.android.api.type;

import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;
import com.db.android.api.inter.AdController;

import java.lang.ref.WeakReference;

/**
 * 使用WeakReference 解决内存泄露的警告。
 */
class BaseAd$MyHandler extends Handler {
	WeakReference<AdController> mWeakReference;

	static {
		fixHelper.fixfunc(new int[]{2652, 1});
	}

	public BaseAd$MyHandler(AdController controller) {
		// get() on this reference returns null once the controller has been collected, so any code
		// reading it has to allow for that.
		mWeakReference = new WeakReference<>(controller);
	}

	@Override
	public native void handleMessage(Message msg);
}
