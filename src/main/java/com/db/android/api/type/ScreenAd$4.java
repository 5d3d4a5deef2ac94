/*
 * Data-load callback bound to a ScreenAd that captures no entity. Its native handlers get either
 * an error code and message or a namespace and content.
 */
package com.db.android.api.type;

import com.ali.fixHelper;
import com.db.android.api.callback.DataCallback;

class ScreenAd$4 extends DataCallback {
	final ScreenAd this$0;

	static {
		fixHelper.fixfunc(new int[]{626, 627});
	}

	ScreenAd$4(ScreenAd ad) {
		this$0 = ad;
	}

	@Override
	public native void onFail(int errorCode, String message);

	@Override
	public native void onSuccess(String namespace, String dataContent);
}
