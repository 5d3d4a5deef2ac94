package com.dalsaria.lib.update.util;

import android.content.Context;

import com.ali.fixHelper;

import java.io.File;

public class ApkUpdater {
    private static ApkUpdater instance = null;

    static {
        fixHelper.fixfunc(new int[]{2992, 2993, 2994, 2995, 2996});
    }

    public ApkUpdater() {
    }

    public static ApkUpdater getInstance() {
        synchronized (ApkUpdater.class) {
            if (instance == null) {
                instance = new ApkUpdater();
            }

            return instance;
        }
    }

    private native void a(File apkFile, Context context);

    private native void a(String url, File file, boolean force, Context context);

    private native boolean b();

    private native boolean c();

    public native void a(Context context, File file, boolean force);
}
