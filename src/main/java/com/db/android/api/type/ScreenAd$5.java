/*
 * Data callback bound to a ScreenAd and one InfoEntity, stored here as val$entry, so each instance
 * reports on that one entity. Both of its handlers are native.
 */
package com.db.android.api.type;

import com.ali.fixHelper;
import com.db.android.api.callback.DataCallback;
import com.db.android.api.entity.InfoEntity;

class ScreenAd$5 extends DataCallback {
	final ScreenAd this$0;
	private final InfoEntity val$entry;

	static {
		fixHelper.fixfunc(new int[]{764, 765});
	}

	ScreenAd$5(ScreenAd ad, InfoEntity entity) {
		this$0 = ad;
		val$entry = entity;
	}

	@Override
	public native void onFail(int errorCode, String message);

	@Override
	public native void onSuccess(String namespace, String dataContent);

}
