/*
 * Ad type that extends BaseAd, overrides most lifecycle and key methods as native methods, and
 * adds close() and a private list of URLs. Only the three-argument constructor is public. It
 * passes the activity and layout to BaseAd, which starts RetryScheduler and creates the handler,
 * and then applies the given ViewConfig. The two private constructors leave the config unassigned.
 */
package com.db.android.api.type;

import android.app.Activity;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.ali.fixHelper;
import com.db.android.api.ui.factory.ViewConfig;

import java.util.List;

/**
 * 暂停AD类,在视频暂停时弹出
 */
public class PauseAd extends BaseAd {
	/**
	 * Private and kept apart from BaseAd's single mAdmediaurl; only PauseAd's own methods can
	 * reach it.
	 */
	private List<String> urls;

	static {
		fixHelper.fixfunc(new int[]{2904, 2905, 2906, 2907, 2908, 2909, 2910, 2911, 2912, 2913, 2914});
	}

	private PauseAd(Activity mContext) {
		super(mContext);
	}

	private PauseAd(Activity context,RelativeLayout relativeLayout) {
		super(context,relativeLayout);
	}
	public PauseAd(Activity context, RelativeLayout relativeLayout, ViewConfig config) {
		super(context,relativeLayout);
		// Called after super returns, so the context, the parent layout and the handler already
		// exist when the config is applied.
		this.setConfig(config);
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

	/**
	 * 重写菜单键
	 *
	 * @see BaseAd#onKeyMenuDown(View, int, KeyEvent)
	 */
	@Override
	public native boolean onKeyMenuDown(View v, int keyCode, KeyEvent event);

	/**
	 * 关闭广告
	 */
	public native void close();

	@Override
	public native void onClear();

}
