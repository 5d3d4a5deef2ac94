package com.db.android.api.utils;

import com.ali.fixHelper;

import java.util.Map;

/**
 * Receives a map of string results. SystemInfo passes it into CommandTask, collect is native, and
 * the constructor is package-private.
 */
public class ResultCollector {

    static {
        fixHelper.fixfunc(new int[]{3902, 1});
    }

    ResultCollector() {
    }

    /**
     * 回调数据
     */
    public native void collect(Map<String, String> infos);
}
