/*
 * Video surface that plays media through a MediaPlayer and implements
 * MediaController.MediaPlayerControl, so that a MediaController can query and drive it. Playback
 * is tracked as integer states from error (-1) to buffering (7); currentState and targetState both
 * start at idle (0). Field initialisers build five MediaPlayer listeners and one SurfaceHolder
 * callback for each view, and each holds a reference back to the view. The view keeps its size,
 * position, buffering and looping values in its own fields.
 */
package com.db.android.api.view;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.MediaController;

import com.ali.fixHelper;
import com.db.android.api.bitmap.core.BitmapTask;

public class DBVideoView extends SurfaceView implements MediaController.MediaPlayerControl {
	private String TAG = "VideoView";

	// settable by the client
	private Uri videoUri;

	private int duration;

	// all possible internal states
	private static int STATE_ERROR = -1;
	private static int STATE_IDLE = 0;
	private static int STATE_PREPARING = 1;
	private static int STATE_PREPARED = 2;
	private static int STATE_PLAYING = 3;
	private static int STATE_PAUSED = 4;
	private static int STATE_COMPLETED = 5;
	private static int STATE_STOPPED = 6;
	private static int STATE_BUFFERING = 7;

	private int currentState = STATE_IDLE;
	private int targetState = STATE_IDLE;

	// All the stuff we need for playing and showing a video
	private SurfaceHolder surfaceHolder = null;
	private MediaPlayer mediaPlayer = null;
	private int audioSessionId;
	private int videoWidth;
	private int videoHeight;
	private int surfaceWidth;
	private int surfaceHeight;
	private MediaController mediaController;
	private MediaPlayer.OnCompletionListener completionListener;
	private MediaPlayer.OnPreparedListener mOnPreparedListener;
	private int currentPosition;
	/**
	 * Unlike the other state fields, playerState is protected, so subclasses and classes in this
	 * package can read and set it. It also starts at STATE_IDLE.
	 */
	protected int playerState = STATE_IDLE;
	private MediaPlayer.OnErrorListener mOnErrorListener;
	private boolean fullscreen = false;
	private boolean looping = false;
	private int bufferedPercent;
	private int mListPosition;
	private BitmapTask bitmapTask;
	private boolean pauseEnabled;
	private boolean seekBackwardEnabled;
	private boolean seekForwardEnabled;
	private boolean started;


	private Context mContext;

	// the native method bodies are supplied through fixHelper
	static {
		fixHelper.fixfunc(new int[]{194, 195, 196, 197, 198, 199, 200, 201, 202, 203, 204, 205, 206, 207, 208, 209, 210,
				211, 212, 213, 214, 215, 216, 217, 218, 219, 220, 221, 222, 223, 224, 225, 226, 227, 228, 229, 230, 231,
				232, 233, 234});
	}

	public DBVideoView(Context context) {
		super(context);
		mContext = context;
		aT();
	}

	public DBVideoView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
		mContext = context;
		aT();

	}

	public DBVideoView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		mContext = context;
		aT();
	}

	private native void aS();

	private native void aT();

	private native void setMediaController(MediaController controller);

	/**
	 * Picks a size from a MeasureSpec. UNSPECIFIED keeps desiredSize, AT_MOST caps it at the spec
	 * size and EXACTLY uses the spec size. With desiredSize 640 and spec size 480, the three modes
	 * give 640, 480 and 480. With desiredSize 320 and AT_MOST 480, the result stays 320. Any other
	 * mode returns desiredSize through the first assignment.
	 */
	private static int resolveAdjustedSize(int desiredSize, int measureSpec) {
		int result = desiredSize;
		int specMode = MeasureSpec.getMode(measureSpec);
		int specSize = MeasureSpec.getSize(measureSpec);

		switch (specMode) {
		case MeasureSpec.UNSPECIFIED:
			result = desiredSize;
			break;
		case MeasureSpec.AT_MOST:
			result = Math.min(desiredSize, specSize);
			break;
		case MeasureSpec.EXACTLY:
			result = specSize;
			break;
		}
		return result;
	}

	@Override
	protected native void onMeasure(int widthMeasureSpec, int heightMeasureSpec);

	public final native void setVideoPath(String path);

	/**
	 * Because this is private, outside callers can set the source only through setVideoPath.
	 */
	private native void setVideoURI(Uri uri);

	@Override
	public native void start();

	@Override
	public native void pause();

	public final native void stopPlayback();

	/**
	 * These listener objects and surfaceCallback below are created after the constructor's super
	 * call returns and before the rest of its body runs. So each one already exists, holding this
	 * view, when the constructor body runs.
	 */
	private MediaPlayer.OnVideoSizeChangedListener videoSizeListener = new DBVideoViewSizeChangedListener(this);

	private MediaPlayer.OnPreparedListener preparedListener = new DBVideoViewPreparedListener(this);

	private MediaPlayer.OnCompletionListener doneListener = new DBVideoViewCompletionListener(this);

	private MediaPlayer.OnErrorListener errorListener = new DBVideoViewErrorListener(this);

	private MediaPlayer.OnBufferingUpdateListener bufferingListener = new DBVideoViewBufferingListener(this);

	public final native void setOnPreparedListener(MediaPlayer.OnPreparedListener l);

	public final native void setOnCompletionListener(MediaPlayer.OnCompletionListener l);

	public final native void setOnErrorListener(MediaPlayer.OnErrorListener l);

	private native void aU();

	private boolean sizeKnown;

	private SurfaceHolder.Callback surfaceCallback = new DBVideoViewSurfaceCallback(this);

	private native void aV();

	/**
	 * For the touch, key and trackball handlers, the boolean result tells the framework whether
	 * the event was consumed. False lets the event pass on to other handlers.
	 */
	@Override
	public native boolean onTouchEvent(MotionEvent ev);

	@Override
	public native boolean onKeyDown(int keyCode, KeyEvent event);

	@Override
	public native boolean onTrackballEvent(MotionEvent ev);

	/**
	 * The MediaController.MediaPlayerControl methods from here on let an attached MediaController
	 * query and steer playback through this view.
	 */
	@Override
	public native void seekTo(int msec);

	@Override
	public native boolean isPlaying();

	@Override
	public native int getDuration();

	@Override
	public native int getCurrentPosition();

	@Override
	public native int getBufferPercentage();

	@Override
	public native boolean canPause();

	@Override
	public native boolean canSeekBackward();

	@Override
	public native boolean canSeekForward();

	/**
	 * getAudioSessionId is part of MediaPlayerControl from API level 18.
	 */
	@Override
	public native int getAudioSessionId();

	public final native void k(boolean fullscreen);

	private native void l(boolean looping);

	private native int aW();

	private native void aX();

	private native boolean aY();

	private native void aZ();

	private native boolean ba();

	private native BitmapTask bb();

	private native boolean bc();

	private native boolean bd();

	private native void g(BitmapTask task);

	private native boolean isPaused();

	private native void m(boolean value);

	private native void rewind();

	private native void x(int value);
}
