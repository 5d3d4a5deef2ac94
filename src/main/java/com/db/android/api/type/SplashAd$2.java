/*
 * Prepared listener that SplashAd keeps in mOnPreparedListener; its onPrepared handler is native.
 */
package com.db.android.api.type;

import android.media.MediaPlayer;

import com.ali.fixHelper;

class SplashAd$2 implements MediaPlayer.OnPreparedListener {
	final SplashAd this$0;

	static {
		fixHelper.fixfunc(new int[]{4148, 1});
	}

	SplashAd$2(SplashAd ad) {
		this$0 = ad;
	}

	@Override
	public native void onPrepared(MediaPlayer mp);
}
