/*
 * Error listener kept by SplashAd. Under MediaPlayer's contract, returning false from onError
 * makes the player also call its completion listener.
 */
package com.db.android.api.type;

import android.media.MediaPlayer;

import com.ali.fixHelper;

//视频播放出错
class SplashAd$3 implements MediaPlayer.OnErrorListener {
	final SplashAd this$0;

	static {
		fixHelper.fixfunc(new int[]{4112, 1});
	}

	SplashAd$3(SplashAd ad) {
		this$0 = ad;
	}

	@Override
	public native boolean onError(MediaPlayer mp, int what, int extra);
}
