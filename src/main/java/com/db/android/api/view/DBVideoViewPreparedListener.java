/*
 * Receives the MediaPlayer's ready-to-play callback for the DBVideoView that built it, keeping the
 * view reference set at construction.
 */
package com.db.android.api.view;

import android.media.MediaPlayer;

import com.ali.fixHelper;

final class DBVideoViewPreparedListener implements
		MediaPlayer.OnPreparedListener {

	private DBVideoView videoView;

	// the native method bodies are supplied through fixHelper
	static {
		fixHelper.fixfunc(new int[]{1422, 1});
	}

	DBVideoViewPreparedListener(DBVideoView videoView) {
		this.videoView = videoView;
	}

	@Override
	public final native void onPrepared(MediaPlayer mp);
}
