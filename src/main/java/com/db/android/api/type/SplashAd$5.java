/*
 * Key listener bound to a SplashAd. The native onKey returns whether Android should treat the key
 * event as consumed.
 */
package com.db.android.api.type;

import android.view.KeyEvent;
import android.view.View;

import com.ali.fixHelper;

class SplashAd$5 implements View.OnKeyListener {
    final SplashAd this$0;

    static {
        fixHelper.fixfunc(new int[]{3910, 1});
    }

    SplashAd$5(SplashAd ad) {
        this$0 = ad;
    }

    @Override
    public native boolean onKey(View v, int keyCode, KeyEvent event);
}
