package com.dalsaria.lib.update.request.callback;

import java.io.File;

public interface DownloadCallback {
    /**
     * 开始下载
     */
    void onStart();

    /**
     * 进度
     */
    void onProgress(float progress);

    /**
     * 失败
     */
    void onError(String message);

    /**
     * 结束
     * @param result  是否成功
     * @param file 下载完成文件
     */
    void onFinish(boolean result, File file);
}
