package com.db.android.api.type;

import android.view.MotionEvent;
import android.view.View;

import com.ali.fixHelper;

/**
 * A touch listener bound to one TitleAd. Per View.OnTouchListener, a true result from the native
 * onTouch consumes the event and stops further handling.
 */
class TitleAdTouchListener implements View.OnTouchListener {

    final TitleAd titleAd;

    static {
        fixHelper.fixfunc(new int[]{1130, 1});
    }

    TitleAdTouchListener(TitleAd titleAd) {
        this.titleAd = titleAd;
    }

    @Override
    public native boolean onTouch(View v, MotionEvent event);

}
