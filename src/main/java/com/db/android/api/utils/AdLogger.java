/*
 * Logging helpers that write debug and error messages under one tag, and both are silent unless
 * AppConfig.DEBUG is true.
 */
package com.db.android.api.utils;

import android.util.Log;

import com.db.android.api.AppConfig;

/**
 * 日志
 * 
 */
public final class AdLogger {

    private static String TAG = "acmeAd";

    public static void debug(String msg) {
        if (AppConfig.DEBUG) {
            Log.d(TAG, msg);
        }
    }

    public static void error(String msg) {
        if (AppConfig.DEBUG) {
            Log.e(TAG, msg);
        }
    }

}
