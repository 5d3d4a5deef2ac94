/*
 * Follows the life of the DBVideoView's drawing surface. SurfaceHolder calls surfaceCreated first,
 * surfaceChanged at least once after it with the format and size, and surfaceDestroyed before the
 * surface is released, after which nothing may draw to it.
 */
package com.db.android.api.view;

import android.view.SurfaceHolder;

import com.ali.fixHelper;

final class DBVideoViewSurfaceCallback implements SurfaceHolder.Callback {
	private DBVideoView videoView;

	// the native method bodies are supplied through fixHelper
	static {
		fixHelper.fixfunc(new int[]{478, 479, 480});
	}

	DBVideoViewSurfaceCallback(DBVideoView videoView) {
		this.videoView = videoView;
	}

	@Override
	public final native void surfaceChanged(SurfaceHolder holder, int format,
			int w, int h);

	@Override
	public final native void surfaceCreated(SurfaceHolder holder);

	@Override
	public final native void surfaceDestroyed(SurfaceHolder holder);
}
