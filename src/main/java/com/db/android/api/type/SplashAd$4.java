/*
 * Image-load callback tied to one SplashAd and to the InfoEntity captured at creation. Both the
 * failure and the success handlers are native, so what they do with the entity and the bitmap is
 * not visible in Java.
 */
package com.db.android.api.type;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.ali.fixHelper;
import com.db.android.api.callback.ImageCallback;
import com.db.android.api.entity.InfoEntity;

class SplashAd$4 extends ImageCallback {
	final SplashAd this$0;
	private final InfoEntity val$e;

	static {
		fixHelper.fixfunc(new int[]{3964, 3965});
	}

	SplashAd$4(SplashAd ad, InfoEntity entity) {
		this$0 = ad;
		val$e = entity;
	}

	@Override
	public native void onFail(int errorCode, String message);

	@Override
	public native void onImageSuccess(String url, ImageView view, Bitmap bitmap);
}
