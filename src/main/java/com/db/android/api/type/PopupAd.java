/*
 * Ad type derived from BaseAd that overrides the loading, opening, view-setup, command and clear
 * methods as native methods. Both constructors call setmModel(2) after BaseAd's constructor has
 * set up the context and handler. showTime starts at 6 and is public, so callers can change it
 * before the ad is opened.
 */
package com.db.android.api.type;

import android.app.Activity;
import android.os.Message;
import android.widget.RelativeLayout;

import com.ali.fixHelper;

import java.util.List;

/**
 * PopupAd Activity中弹出的广告
 */
public class PopupAd extends BaseAd {
	/**
	 * 用来控制当前的广告显示时长
	 */
	public int showTime = 6;
	/**
	 * Private to PopupAd and distinct from BaseAd's mAdmediaurl.
	 */
	private List<String> urls;

	static {
		fixHelper.fixfunc(new int[]{490, 491, 492, 493, 494, 495, 496, 497, 498});
	}

	private PopupAd(Activity mContext) {
		super(mContext);
		// Runs after super, so the model is set only once BaseAd's setup is finished; the public
		// constructor does the same.
		this.setmModel(2);
	}

	public PopupAd(Activity mContext, RelativeLayout relativeLayout) {
		super(mContext, relativeLayout);
		this.setmModel(2);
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
	public native void handleCmd(Message msg);

	@Override
	public native void onClear();

}
