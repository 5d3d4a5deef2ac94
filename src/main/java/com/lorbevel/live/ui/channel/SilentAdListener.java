/*
 * Ad listener that accepts every callback from the ad SDK and ignores it, including both no-ad
 * variants; the ProgramBar reference is stored but never read.
 */
package com.lorbevel.live.ui.channel;

import com.qq.e.ads.AdListener;

class SilentAdListener implements AdListener  {
    final ProgramBar owner;

    SilentAdListener(ProgramBar p )
    {
    	owner=p;
    }
         
         @Override
         public void onAdClicked() {
         }

         @Override
         public void onAdExposure() {
         }

         @Override
         public void onAdReceiv() {
         }

         @Override
         public void onBannerClosed() {
         }

         @Override
         public void onNoAd() {
         }

         @Override
         public void onNoAd(int arg0) {
         }   
}
