package com.db.android.api.type;

import android.media.MediaPlayer;

import com.ali.fixHelper;

/**
 * A MediaPlayer completion listener that TitleAd builds with itself as argument, so the native
 * onCompletion can reach that ad.
 */
class TitleAdCompletionListener implements MediaPlayer.OnCompletionListener {

    final TitleAd titleAd;

    static {
        fixHelper.fixfunc(new int[]{1324, 1});
    }

    TitleAdCompletionListener(TitleAd titleAd) {
        this.titleAd = titleAd;
    }

    @Override
    public native void onCompletion(MediaPlayer mp);
}
