/*
 * Touch listener bound to a SplashAd. The native onTouch returns whether the touch event was
 * consumed.
 */
package com.db.android.api.type;

import android.view.MotionEvent;
import android.view.View;

import com.ali.fixHelper;

class SplashAd$7 implements View.OnTouchListener {
	final SplashAd this$0;

	static {
		fixHelper.fixfunc(new int[]{3985, 1});
	}

	SplashAd$7(SplashAd ad) {
		this$0 = ad;
	}

	@Override
	public native boolean onTouch(View view, MotionEvent event);
}
