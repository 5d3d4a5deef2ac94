package com.db.android.api.type;

import android.media.MediaPlayer;

import com.ali.fixHelper;

/**
 * A MediaPlayer error listener that TitleAd builds for itself. Per MediaPlayer's contract, a true
 * result from the native onError marks the error as handled.
 */
class TitleAdErrorListener implements MediaPlayer.OnErrorListener {

    final TitleAd titleAd;

    static {
        fixHelper.fixfunc(new int[]{1046, 1});
    }

    TitleAdErrorListener(TitleAd titleAd) {
        this.titleAd = titleAd;
    }

    @Override
    public native boolean onError(MediaPlayer mp, int what, int extra);
}
