package com.db.android.api.type;

import android.view.KeyEvent;
import android.view.View;

import com.ali.fixHelper;

/**
 * A key listener bound to one TitleAd. Per View.OnKeyListener, a true result from the native onKey
 * consumes the key event and stops further dispatch.
 */
class TitleAdKeyListener implements View.OnKeyListener {

    final TitleAd titleAd;

    static {
        fixHelper.fixfunc(new int[]{897, 1});
    }

    TitleAdKeyListener(TitleAd titleAd) {
        this.titleAd = titleAd;
    }

    @Override
    public native boolean onKey(View v, int keyCode, KeyEvent event);

}
