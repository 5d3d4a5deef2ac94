/*
 * Ad type derived from BaseAd that keeps a list of entities, a current entry, a picture index and
 * a display time. It overrides most lifecycle and key methods as native methods but not
 * postDataToNet(). A call to postDataToNet() therefore runs BaseAd's version, while the separate
 * postDatatoNet(InfoEntity) takes its entity as an explicit argument. Its constructors only
 * delegate to BaseAd.
 */
package com.db.android.api.type;

import android.app.Activity;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.ali.fixHelper;
import com.db.android.api.entity.InfoEntity;

import java.util.List;

public class ScreenAd extends BaseAd {
	/**
	 * 用来设置默认的时间
	 */
	public int showTime = 6;
	/**
	 * Starts at 0 and is public, so code outside the class can move it directly.
	 */
	public int picIndex = 0;
	/**
	 * Package-private and with no initial value, so it is null until assigned.
	 */
	List<InfoEntity> mData;
	InfoEntity entry;
	private List<String> urls;

	static {
		fixHelper.fixfunc(new int[]{3994, 3995, 3996, 3997, 3998, 3999, 4000, 4001, 4002, 4003});
	}

	/**
	 * 大图广告
	 * @param mContext        activity
	 */
	public ScreenAd(Activity mContext) {
		super(mContext);
	}

	public ScreenAd(Activity mContext, ViewGroup group) {
		super(mContext, group);
	}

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
	 * @see BaseAd#onKeyMenuDown(View, int, KeyEvent)
	 */
	@Override
	public native boolean onKeyMenuDown(View v, int keyCode, KeyEvent event);

	@Override
	public native void onClear();

	/**
	 * Spelled with a lowercase "to", so it neither overrides nor overloads postDataToNet(); the
	 * two are separate methods.
	 */
	public native void postDatatoNet(InfoEntity entry);
}
