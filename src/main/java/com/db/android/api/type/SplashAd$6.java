/*
 * Click listener bound to a SplashAd; the click handling is native.
 */
package com.db.android.api.type;

import android.view.View;

import com.ali.fixHelper;

class SplashAd$6 implements View.OnClickListener {
    final SplashAd this$0;

    static {
        fixHelper.fixfunc(new int[]{3992, 1});
    }

    SplashAd$6(SplashAd ad) {
        this$0 = ad;
    }

    @Override
    public native void onClick(View v);
}
