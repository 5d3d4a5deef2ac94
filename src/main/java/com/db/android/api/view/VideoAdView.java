/*
 * Ad view that plays video through a public DBVideoView, on top of BaseAdView's shared state.
 * Every constructor passes its arguments to the matching BaseAdView constructor and then calls
 * init with the context, so setup runs once the mode or config is stored. Measuring, layout,
 * drawing, invalidation and clearing are overridden here.
 */
package com.db.android.api.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.ali.fixHelper;
import com.db.android.api.ui.factory.ViewConfig;

public class VideoAdView extends BaseAdView {
	public DBVideoView videoView;

	// the native method bodies are supplied through fixHelper
	static {
		fixHelper.fixfunc(new int[]{1548, 1549, 1550, 1551, 1552, 1553, 1554});
	}

	public VideoAdView(Context context) {
		super(context);
		init(context);
	}

	public VideoAdView(Context context,int i) {
		super(context,i);
		init(context);
	}

	public VideoAdView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	public VideoAdView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public VideoAdView(Context context, ViewConfig config) {
		super(context, config);
		init(context);
	}

	private native void init(Context context);
	
	@Override
	public native void invalidate();

	@Override
	protected native void onMeasure(int widthMeasureSpec, int heightMeasureSpec);

	/**
	 * This clear is final, so subclasses of VideoAdView cannot replace it.
	 */
	@Override
	public final native void clear();

	@Override
	public final native void j(boolean is);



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

	@Override
	protected native void onDraw(Canvas canvas);

}
