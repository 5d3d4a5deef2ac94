/*
 * Key listener bound to a ScreenAd. The native onKey returns whether Android should treat the key
 * event as consumed.
 */
package com.db.android.api.type;

import android.view.KeyEvent;
import android.view.View;

import com.ali.fixHelper;

class ScreenAd$2 implements View.OnKeyListener {
	final ScreenAd this$0;

	static {
		fixHelper.fixfunc(new int[]{820, 1});
	}

	ScreenAd$2(ScreenAd ad) {
		this$0 = ad;
	}

	@Override
	public native boolean onKey(View v, int keyCode, KeyEvent event);
}
