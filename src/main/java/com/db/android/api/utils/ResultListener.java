package com.db.android.api.utils;

import com.ali.fixHelper;

import java.util.Map;

/**
 * A package-private holder for a native onResult callback that receives a map of string results.
 */
final class ResultListener {

    static {
        fixHelper.fixfunc(new int[]{3880, 1});
    }

    /**
     * 回调数据
     */
    public final native void onResult(Map<String, String> infos);
}
