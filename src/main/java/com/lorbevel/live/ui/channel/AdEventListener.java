/*
 * Ad listener that reports clicks, received ads and coded no-ad failures to Umeng analytics
 * against the owning ProgramBar's activity; exposure, banner-closed and the code-less no-ad
 * callbacks do nothing.
 */
package com.lorbevel.live.ui.channel;

import com.qq.e.ads.AdListener;
import com.umeng.analytics.MobclickAgent;

class AdEventListener implements AdListener  {
	final ProgramBar owner;
	
	AdEventListener(ProgramBar p)
	{
		owner=p;
	}
	
	@Override
	public void onAdClicked() {
		MobclickAgent.onEvent(owner.activity, "gdclick");
	}

	@Override
	public void onAdExposure() {
		
	}

	@Override
	public void onAdReceiv() {
		MobclickAgent.onEvent(owner.activity, "adshow");
	}

	@Override
	public void onBannerClosed() {
		
	}

	@Override
	public void onNoAd() {
		
	}

	@Override
	public void onNoAd(int arg0) {
		MobclickAgent.onEvent(owner.activity, "adfailed");
	}   
}
