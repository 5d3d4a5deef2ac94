package com.db.android.api.type;

import com.ali.fixHelper;
import com.db.android.api.callback.DataCallback;
import com.db.android.api.entity.InfoEntity;

/**
 * A DataCallback tied to one TitleAd and the InfoEntity a request concerns. The native onSuccess
 * and onFail receive the url with either the response body or a status code and message.
 */
class TitleAdInfoCallback extends DataCallback {

    final TitleAd titleAd;
    /**
     * Final and set once, so concurrent requests keep their own entity.
     */
    private final InfoEntity entity;

    static {
        fixHelper.fixfunc(new int[]{1068, 1069});
    }

    TitleAdInfoCallback(TitleAd titleAd, InfoEntity entity) {
        this.titleAd = titleAd;
        this.entity = entity;
    }

    @Override
    public native void onSuccess(String url, String response);

    @Override
    public native void onFail(int statusCode, String errorMsg);

}
