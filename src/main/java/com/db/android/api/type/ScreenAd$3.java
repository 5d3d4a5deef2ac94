/*
 * Touch listener bound to a ScreenAd. The native onTouch returns whether the touch event was
 * consumed.
 */
package com.db.android.api.type;

import android.view.MotionEvent;
import android.view.View;

import com.ali.fixHelper;

class ScreenAd$3 implements View.OnTouchListener {
	final ScreenAd this$0;

	static {
		fixHelper.fixfunc(new int[]{685, 1});
	}

	ScreenAd$3(ScreenAd ad) {
		this$0 = ad;
	}

	@Override
	public native boolean onTouch(View view, MotionEvent event);
}
