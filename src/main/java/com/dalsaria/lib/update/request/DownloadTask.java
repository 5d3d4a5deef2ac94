package com.dalsaria.lib.update.request;

import android.content.Context;

import com.ali.fixHelper;
import com.dalsaria.lib.update.request.callback.DownloadCallback;

import java.io.File;

final class DownloadTask implements Runnable {
    final DownloadCallback callback;
    final Context context;
    final String url;
    final File file;
    final String fileName;

    static {
        fixHelper.fixfunc(new int[]{1205, 1});
    }

    DownloadTask(DownloadCallback callback, String url, Context context, File file, String fileName) {
        this.callback = callback;
        this.url = url;
        this.context = context;
        this.file = file;
        this.fileName = fileName;
    }

    @Override
    public native void run();
}
