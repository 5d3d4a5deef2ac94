/*
 * STAND-IN for the banner ad SDK's banner view (an ad service, not rebuilt here). It never has
 * an ad: fetchAd answers its listener with onNoAd(NO_AD) on the main thread.
 */
package com.qq.e.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
	/** The code the stand-in gives for "no ad to show". */
	public static final int NO_AD = 501;

	private AdListener listener;

	public AdView(Context context) {
		super(context);
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public void fetchAd() {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				if (listener != null)
					listener.onNoAd(NO_AD);
			}
		});
	}
}
