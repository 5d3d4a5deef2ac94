/*
 * Image-load callback bound to a ScreenAd. Unlike the other types' image callbacks it captures no
 * InfoEntity, and both of its handlers are native.
 */
package com.db.android.api.type;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.ali.fixHelper;
import com.db.android.api.callback.ImageCallback;

class ScreenAd$1 extends ImageCallback {
	final ScreenAd this$0;

	static {
		fixHelper.fixfunc(new int[]{893, 894});
	}

	ScreenAd$1(ScreenAd ad) {
		this$0 = ad;
	}

	@Override
	public native void onFail(int errorCode, String message);

	@Override
	public native void onImageSuccess(String url, ImageView view, Bitmap bitmap);
}
