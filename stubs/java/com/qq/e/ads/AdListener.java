/*
 * STAND-IN for the banner ad SDK's listener interface (an ad service, not rebuilt here): the
 * callbacks the app's listeners implement.
 */
package com.qq.e.ads;

public interface AdListener {
	void onAdClicked();

	void onAdExposure();

	void onAdReceiv();

	void onBannerClosed();

	void onNoAd();

	void onNoAd(int code);
}
