/*
 * Passes MediaPlayer video size changes to the DBVideoView it was built with. Width and height may
 * be 0 when there is no video or its size is not yet known.
 */
package com.db.android.api.view;

import android.media.MediaPlayer;

import com.ali.fixHelper;

final class DBVideoViewSizeChangedListener implements
		MediaPlayer.OnVideoSizeChangedListener {

	private DBVideoView videoView;

	// the native method bodies are supplied through fixHelper
	static {
		fixHelper.fixfunc(new int[]{1323, 1});
	}

	DBVideoViewSizeChangedListener(DBVideoView videoView) {
		this.videoView = videoView;
	}

	@Override
	public final native void onVideoSizeChanged(MediaPlayer mp, int width,
			int height);
}
