/*
 * Offers the same six method signatures as GifBitmapPool in a non-final class. GifDecoder's
 * no-argument constructor creates one as its bitmap source.
 */
package com.db.android.api.gif;

import android.graphics.Bitmap;

import com.ali.fixHelper;

class GifBitmapProvider {
    static {
        fixHelper.fixfunc(new int[]{2284, 2285, 2286, 2287, 2288, 2289});
    }

    public native Bitmap obtainBitmap(int width, int height, Bitmap.Config config);

    public native byte[] obtainByteArray(int size);

    public native int[] obtainIntArray(int size);

    public native void releaseBitmap(Bitmap bitmap);

    public native void recycleAll();

    public native void trimMemory();
}
