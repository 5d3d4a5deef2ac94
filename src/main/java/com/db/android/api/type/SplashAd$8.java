/*
 * Data-load callback bound to a SplashAd that captures no entity. Its native handlers get either
 * an error code and message or a namespace and content.
 */
package com.db.android.api.type;

import com.ali.fixHelper;
import com.db.android.api.callback.DataCallback;

class SplashAd$8 extends DataCallback {
	final SplashAd this$0;

	static {
		fixHelper.fixfunc(new int[]{103, 104});
	}

	SplashAd$8(SplashAd ad) {
		this$0 = ad;
	}

	@Override
	public native void onFail(int errorCode, String message);

	@Override
	public native void onSuccess(String namespace, String dataContent);
}
