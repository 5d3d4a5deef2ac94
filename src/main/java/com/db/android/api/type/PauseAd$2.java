/*
 * Data-load callback bound to a PauseAd that captures no entity. Its native handlers get either an
 * error code and message or a namespace and content string.
 */
package com.db.android.api.type;

import com.ali.fixHelper;
import com.db.android.api.callback.DataCallback;

class PauseAd$2 extends DataCallback {
	final PauseAd this$0;

	static {
		fixHelper.fixfunc(new int[]{3051, 3052});
	}

	PauseAd$2(PauseAd ad) {
		this$0 = ad;
	}

	@Override
	public native void onFail(int errorCode, String message);

	@Override
	public native void onSuccess(String namespace, String dataContent);
}
