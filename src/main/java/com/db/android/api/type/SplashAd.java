/*
 * Ad type derived from BaseAd that adds a picture index and count, display times, a video length
 * and three MediaPlayer listeners. It is the only type shown here that overrides onKeyOkDown. The
 * listeners are built as field initialisers, which Java runs after BaseAd's constructor returns
 * and before the rest of the SplashAd constructor. Both constructors only delegate to super, so
 * the listeners are ready once construction finishes. The lifecycle methods are native.
 */
package com.db.android.api.type;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.ali.fixHelper;

import java.util.List;

public class SplashAd extends BaseAd {

	public int picIndex = 0;
	/**
	 * 用于设置播放时间
	 */
	public int showTime = 5;

	/**
	 * Has no initial value, so it starts at 0 until assigned.
	 */
	public int perShowTime;

	/**
	 * Starts at 0 until assigned; it is public and separate from picIndex.
	 */
	public int picNum;

	/**
	 * Private and starts at 0, so only SplashAd's own methods can set it.
	 */
	private int mVideoLength;

	private List<String>urls;

	/**
	 * Built during field initialisation, after super(...) returns, so this listener and the two
	 * below do not yet exist while BaseAd's constructor runs.
	 */
	private MediaPlayer.OnCompletionListener onCompletionListener = new SplashAd$1(this);

	private MediaPlayer.OnPreparedListener mOnPreparedListener = new SplashAd$2(this);

	//视频播放出错
	private MediaPlayer.OnErrorListener mOnErrorListener = new SplashAd$3(this);

	static {
		fixHelper.fixfunc(new int[]{45, 46, 47, 48, 49, 50, 51, 52, 53, 54, 55});
	}

	/**
	 * 大图广告
	 * @param mContext     Activity
	 */
	public SplashAd(Activity mContext) {
		super(mContext);
	}

	public SplashAd(Activity mContext, ViewGroup group) {
		super(mContext, group);
	}

	@Override
	public native void postDataToNet();

	@Override
	public native void getDataFromNet();

	@Override
	public native void getFromLoc();

	@Override
	public native void loadData();

	@Override
	public native void open();

	@Override
	public native void open(boolean isAutoRemove);

	@Override
	public native void initView(int packageAdType);

	@Override
	public native boolean onKeyOkDown(View v, int keyCode, KeyEvent event);

	@Override
	public native void handleCmd(Message msg);

	/**
	 * 重写菜单键
	 * @see BaseAd#onKeyMenuDown(View, int, KeyEvent)
	 */
	@Override
	public native boolean onKeyMenuDown(View v, int keyCode, KeyEvent event);

	@Override
	public native void onClear();
}
