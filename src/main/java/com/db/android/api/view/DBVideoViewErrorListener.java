/*
 * Handles MediaPlayer errors for the DBVideoView that created it. onError's result tells
 * MediaPlayer whether the error was handled; false makes it also call the completion listener.
 */
package com.db.android.api.view;

import android.media.MediaPlayer;

import com.ali.fixHelper;

final class DBVideoViewErrorListener implements MediaPlayer.OnErrorListener {

	private DBVideoView videoView;

	// the native method bodies are supplied through fixHelper
	static {
		fixHelper.fixfunc(new int[]{1468, 1});
	}

	DBVideoViewErrorListener(DBVideoView videoView) {
		this.videoView = videoView;
	}

	@Override
	public final native boolean onError(MediaPlayer mp, int framework_err, int impl_err);
}
