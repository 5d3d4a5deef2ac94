/*
 * Completion listener that SplashAd creates during field initialisation and keeps in
 * onCompletionListener; its handler is native.
 */
package com.db.android.api.type;

import android.media.MediaPlayer;

import com.ali.fixHelper;

/**
 * 播放完成
 */
class SplashAd$1 implements MediaPlayer.OnCompletionListener {
	final SplashAd this$0;

	static {
		fixHelper.fixfunc(new int[]{4039, 1});
	}

	SplashAd$1(SplashAd ad) {
		this$0 = ad;
	}

	@Override
	public native void onCompletion(MediaPlayer mediaPlayer);
}
