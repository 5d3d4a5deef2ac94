/*
 * A package-private final class whose methods hand out bitmaps of a given width, height and
 * config, and byte and int arrays of a given size. It also takes bitmaps back, and recycles or
 * trims what it holds.
 */
package com.db.android.api.gif;

import android.graphics.Bitmap;

import com.ali.fixHelper;

final class GifBitmapPool{
    static {
        fixHelper.fixfunc(new int[]{1950, 1951, 1952, 1953, 1954, 1955});
    }

    public final native Bitmap obtainBitmap(int width, int height, Bitmap.Config config);

    public final native byte[] obtainByteArray(int size);

    public final native int[] obtainIntArray(int size);

    public final native void releaseBitmap(Bitmap bitmap);

    public final native void recycleAll();

    public final native void trimMemory();
}
