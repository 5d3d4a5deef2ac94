/*
 * Receives the MediaPlayer's end-of-playback callback for the DBVideoView that creates it, keeping
 * that view from construction.
 */
package com.db.android.api.view;

import android.media.MediaPlayer;

import com.ali.fixHelper;

final class DBVideoViewCompletionListener implements
		MediaPlayer.OnCompletionListener {
	private DBVideoView videoView;

	// the native method bodies are supplied through fixHelper
	static {
		fixHelper.fixfunc(new int[]{1450, 1});
	}

	DBVideoViewCompletionListener(DBVideoView videoView) {
		this.videoView = videoView;
	}

	@Override
	public final native void onCompletion(MediaPlayer mp);
}
