package com.db.android.api.type;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.ali.fixHelper;
import com.db.android.api.callback.ImageCallback;
import com.db.android.api.entity.InfoEntity;

/**
 * An ImageCallback tied to one TitleAd and one InfoEntity. On success it receives the url, the
 * target ImageView and the decoded Bitmap, and on failure a status code and message.
 */
class TitleAdImageCallback extends ImageCallback {

    /**
     * Fixed at construction, so each callback acts on the entity it was created for.
     */
    private final InfoEntity entity;
    final TitleAd titleAd;

    static {
        fixHelper.fixfunc(new int[]{1049, 1050});
    }

    TitleAdImageCallback(TitleAd titleAd, InfoEntity entity) {
        this.titleAd = titleAd;
        this.entity = entity;

    }

    @Override
    public native void onImageSuccess(String url, ImageView iv, Bitmap bp);

    @Override
    public native void onFail(int statusCode, String errorMsg);

}
