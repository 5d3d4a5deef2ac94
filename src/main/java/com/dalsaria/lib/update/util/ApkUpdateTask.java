package com.dalsaria.lib.update.util;

import android.content.Context;

import com.ali.fixHelper;

import java.io.File;

class ApkUpdateTask implements Runnable {
    final String url;
    final boolean force;
    final Context context;
    final ApkUpdater updater;
    final File file;

    static {
        fixHelper.fixfunc(new int[]{3859, 1});
    }

    ApkUpdateTask(ApkUpdater updater, File file, Context context, String url, boolean force) {
        this.updater = updater;
        this.file = file;
        this.context = context;
        this.url = url;
        this.force = force;
    }

    @Override
    public native void run();
}
