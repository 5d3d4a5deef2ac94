/*
 * Ad view that shows its content through a public GifImageView, on top of BaseAdView's shared
 * state. Every constructor passes its arguments to the matching BaseAdView constructor and then
 * calls init with the context. So setup runs after the base fields, including the mode or config,
 * are in place. Measuring, layout, drawing, invalidation and clearing are overridden here.
 */
package com.db.android.api.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.ali.fixHelper;
import com.db.android.api.gif.GifImageView;
import com.db.android.api.ui.factory.ViewConfig;

public class GifAdView extends BaseAdView {
	public GifImageView gifView;

	// the native method bodies are supplied through fixHelper
	static {
		fixHelper.fixfunc(new int[]{2562, 2563, 2564, 2565, 2566, 2567});
	}

	public GifAdView(Context context) {
		super(context);
		init(context);
	}
	
	public GifAdView(Context context,int i) {
		super(context,i);
		init(context);
	}
	

	public GifAdView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	public GifAdView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public GifAdView(Context context, ViewConfig config) {
		super(context, config);
		init(context);
	}

	private native void init(Context context);

	@Override
	protected native void onMeasure(int widthMeasureSpec, int heightMeasureSpec);

	@Override
	public native void invalidate();

	/**
	 * * @param changed 当控件的大小、位置发生变化时，该值为true；
	 * 
	 * @param left
	 *            控件左侧与父容器左侧距离
	 * @param top
	 *            控件顶部与父容器顶部距离
	 * @param right
	 *            控件右侧与父容器左侧距离
	 * @param bottom
	 *            控件底部与父容器顶部距离
	 */
	@Override
	protected native void onLayout(boolean changed, int left, int top, int right,
			int bottom);

	/**
	 * This clear is final, so subclasses of GifAdView cannot replace it.
	 */
	@Override
	public final native void clear();

	@Override
	protected native void onDraw(Canvas canvas);
	
}
