/*
 * Data-load callback bound to a PopupAd that captures no entity. Its native handlers get either an
 * error code and message or a namespace and content.
 */
package com.db.android.api.type;

import com.ali.fixHelper;
import com.db.android.api.callback.DataCallback;

class PopupAd$3 extends DataCallback {
	final PopupAd this$0;

	static {
		fixHelper.fixfunc(new int[]{2729, 2730});
	}

	PopupAd$3(PopupAd ad) {
		this$0 = ad;
	}

	@Override
	public native void onFail(int errorCode, String message);

	@Override
	public native void onSuccess(String namespace, String dataContent);
}
