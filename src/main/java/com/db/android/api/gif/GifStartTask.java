package com.db.android.api.gif;

import com.ali.fixHelper;

/**
 * A Runnable tied to one GifImageView. Each GifImageView constructor creates one and keeps it as
 * its start task.
 */
final class GifStartTask implements Runnable {
    private GifImageView gifView;

    static {
        fixHelper.fixfunc(new int[]{2150, 1});
    }

    GifStartTask(GifImageView gifView) {
        this.gifView = gifView;
    }

    @Override
    public final native void run();
}
