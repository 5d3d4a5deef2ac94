/*
 * Base RelativeLayout for ad views, holding shared state: a mode number, an optional ViewConfig,
 * size ratios, title and description TextViews and a loaded flag. Each constructor passes its
 * arguments to the RelativeLayout constructor of the same shape and then stores the mode or the
 * config if one is given. GifAdView, PictureAdView and VideoAdView extend it and override its
 * invalidation, clearing and drawing.
 */
package com.db.android.api.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.db.android.api.ui.factory.ViewConfig;

public class BaseAdView extends RelativeLayout implements com.db.android.api.inter.AdViewHandler {

	int viewId = 1038;

	int mModel;

	private float titleRatio = 0.041666668f, descRatio = 0.074074075f, iconRatio = 0.02037037f, bannerRatio = 0.028125f;

	ViewConfig config;

	public BaseAdView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	/**
	 * Calls RelativeLayout's four-argument constructor, which exists only from API level 21.
	 * Because it is private, only code inside this class can call it.
	 */
	private BaseAdView(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
		super(context, attrs, defStyle, defStyleRes);
	}

	public BaseAdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public BaseAdView(Context context) {
		super(context);
	}
	
	/**
	 * Only this constructor sets mModel. Views built any other way keep it at 0.
	 */
	public BaseAdView(Context context,int mode) {
		super(context);
		mModel=mode;
	}

	/**
	 * Only this constructor sets config. Views built any other way keep it null.
	 */
	public BaseAdView(Context context, ViewConfig config) {
		super(context);
		this.config = config;
	}

	/**
	 * 广告标签
	 */
	private static String adLabel = "广告";

	/**
	 * 默认模式
	 */
	private static int defaultMode = 2;

	private int adWidth;

	private int adHeight;

	/**
	 * 标题view
	 */
	public TextView titleText;

	/**
	 * 描述view
	 */
	public TextView descText;

	// the native method bodies are supplied through fixHelper
	static {
		// This runs once, when the class is first initialised, so it finishes before any
		// constructor or native method of this class runs.
		fixHelper.fixfunc(new int[]{4123, 4124, 4125, 4126, 4127, 4128, 4129});
	}

	public final native void aR();

	@Override
	public final native void c(View a);

	@Override
	public final native void d(View a);

	public final native void setText(int id);

	/**
	 * 是否加载成功
	 */
	boolean loaded;

	public native void j(boolean is);

	public native void clear();

	@Override
	public native void invalidate();
}
