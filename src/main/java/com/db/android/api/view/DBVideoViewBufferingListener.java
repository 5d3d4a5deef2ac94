/*
 * Passes MediaPlayer buffering progress, given as a percentage from 0 to 100, to the DBVideoView
 * it was built with. That view creates one instance for itself in a field initialiser.
 */
package com.db.android.api.view;

import android.media.MediaPlayer;

import com.ali.fixHelper;

final class DBVideoViewBufferingListener implements
		MediaPlayer.OnBufferingUpdateListener {

	private DBVideoView videoView;

	// the native method bodies are supplied through fixHelper
	static {
		fixHelper.fixfunc(new int[]{459, 1});
	}

	DBVideoViewBufferingListener(DBVideoView videoView) {
		this.videoView = videoView;
	}

	@Override
	public final native void onBufferingUpdate(MediaPlayer mp, int percent);
}
