package com.db.android.api.type;

import com.ali.fixHelper;
import com.db.android.api.callback.DataCallback;

/**
 * A DataCallback bound to one TitleAd. It receives the requested url with either the response body
 * on success or a status code and message on failure, and both handlers are native.
 */
class TitleAdDataCallback extends DataCallback {

    final TitleAd titleAd;

    static {
        fixHelper.fixfunc(new int[]{1151, 1152});
    }

    TitleAdDataCallback(TitleAd titleAd) {
        this.titleAd = titleAd;
    }

    @Override
    public native void onSuccess(String url, String response);

    @Override
    public native void onFail(int statusCode, String errorMsg);

}
