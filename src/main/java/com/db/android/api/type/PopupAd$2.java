/*
 * Key listener bound to a PopupAd. The native onKey returns a boolean that tells Android whether
 * the key event was consumed.
 */
package com.db.android.api.type;

import android.view.KeyEvent;
import android.view.View;

import com.ali.fixHelper;

class PopupAd$2 implements View.OnKeyListener {
	final PopupAd this$0;

	static {
		fixHelper.fixfunc(new int[]{2713, 1});
	}

	PopupAd$2(PopupAd ad) {
		this$0 = ad;
	}

	@Override
	public native boolean onKey(View v, int keyCode, KeyEvent event);
}
