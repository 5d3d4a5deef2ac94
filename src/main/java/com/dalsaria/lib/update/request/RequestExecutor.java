package com.dalsaria.lib.update.request;

import android.content.Context;

import com.dalsaria.lib.update.request.callback.DownloadCallback;
import com.dalsaria.lib.update.request.callback.RequestCallback;
import com.dalsaria.lib.update.request.parser.ResponseParser;

import java.io.File;
import java.util.Map;

/**
 * 网络请求管理类
 */
public class RequestExecutor {
    /**
     * @param url 链接
     * @param callback 回调
     * @param params 参数
     * @param parser 解析器
     */
    public static void executeRequest(String url, RequestCallback callback, Map<String, String> params, ResponseParser parser) {
        RequestExecutor.startRequest(url, callback, params, 2, parser, true);
    }


    private static void startRequest(String url, RequestCallback callback, Map<String, String> params, int method, ResponseParser parser, boolean cacheEnabled) {
        final RequestTask requestTask = new RequestTask(url, callback, cacheEnabled, params, parser, method);
        new Thread(requestTask).start();
    }

    public static void downloadFile(Context context, String url, DownloadCallback callback, File file, String fileName) {
        if (url == null)
            return;
        DownloadTask downloadTask = new DownloadTask(callback, url, context, file, fileName);
        new Thread(downloadTask).start();
    }
}
