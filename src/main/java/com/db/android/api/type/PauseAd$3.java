/*
 * Data callback bound to a PauseAd together with one InfoEntity fixed at construction, so each
 * instance reports on a single entity. Both of its result handlers are native.
 */
package com.db.android.api.type;

import com.ali.fixHelper;
import com.db.android.api.callback.DataCallback;
import com.db.android.api.entity.InfoEntity;

class PauseAd$3 extends DataCallback {
	final PauseAd this$0;
	private final InfoEntity val$entity;

	static {
		fixHelper.fixfunc(new int[]{3046, 3047});
	}

	PauseAd$3(PauseAd ad, InfoEntity entity) {
		this$0 = ad;
		val$entity = entity;
	}

	@Override
	public native void onFail(int errorCode, String message);

	@Override
	public native void onSuccess(String namespace, String dataContent);
}
