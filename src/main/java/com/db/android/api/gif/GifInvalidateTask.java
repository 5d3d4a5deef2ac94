/*
 * A Runnable bound to one GifImageView. Each GifImageView constructor creates one and stores it as
 * its invalidate task.
 */
package com.db.android.api.gif;

import com.ali.fixHelper;

final class GifInvalidateTask implements Runnable {
    private GifImageView gifView;

    static {
        fixHelper.fixfunc(new int[]{2194, 1});
    }

    GifInvalidateTask(GifImageView gifView) {
        this.gifView = gifView;
    }

    @Override
    public final native void run();
}
