package com.db.android.api.type;

import android.media.MediaPlayer;

import com.ali.fixHelper;

/**
 * A MediaPlayer prepared listener that TitleAd creates with itself as argument, so the native
 * onPrepared can act on that ad's player.
 */
class TitleAdPreparedListener implements MediaPlayer.OnPreparedListener {

    final TitleAd titleAd;

    static {
        fixHelper.fixfunc(new int[]{1420, 1});
    }

    TitleAdPreparedListener(TitleAd titleAd) {
        this.titleAd = titleAd;
    }

    @Override
    public native void onPrepared(MediaPlayer mp);
}
