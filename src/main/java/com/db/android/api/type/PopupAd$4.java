/*
 * Data callback bound to a PopupAd plus one InfoEntity fixed at construction, so each instance
 * reports on a single entity. Both of its result handlers are native.
 */
package com.db.android.api.type;

import com.ali.fixHelper;
import com.db.android.api.callback.DataCallback;
import com.db.android.api.entity.InfoEntity;

class PopupAd$4 extends DataCallback {
	final PopupAd this$0;
	private final InfoEntity val$entity;

	static {
		fixHelper.fixfunc(new int[]{2751, 2752});
	}

	PopupAd$4(PopupAd ad, InfoEntity entity) {
		this$0 = ad;
		val$entity = entity;
	}

	@Override
	public native void onFail(int errorCode, String message);

	@Override
	public native void onSuccess(String namespace, String dataContent);
}
