/*
 * Data callback bound to a SplashAd plus one InfoEntity fixed at construction, so each instance
 * reports on a single entity. Both of its handlers are native.
 */
package com.db.android.api.type;

import com.ali.fixHelper;
import com.db.android.api.callback.DataCallback;
import com.db.android.api.entity.InfoEntity;

class SplashAd$9 extends DataCallback {
	final SplashAd this$0;
	private final InfoEntity val$entity;

	static {
		fixHelper.fixfunc(new int[]{99, 100});
	}

	SplashAd$9(SplashAd ad, InfoEntity entity) {
		this$0 = ad;
		val$entity = entity;
	}

	@Override
	public native void onFail(int errorCode, String message);

	@Override
	public native void onSuccess(String namespace, String dataContent);
}
