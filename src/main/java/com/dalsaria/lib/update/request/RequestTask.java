package com.dalsaria.lib.update.request;

import com.ali.fixHelper;
import com.dalsaria.lib.update.request.callback.RequestCallback;
import com.dalsaria.lib.update.request.parser.ResponseParser;

import java.util.Map;

final class RequestTask implements Runnable {
    final int type;
    final String url;
    final RequestCallback callback;
    final ResponseParser parser;
    final Map params;
    final boolean cacheEnabled;

    static {
        fixHelper.fixfunc(new int[]{1213, 1});
    }

    RequestTask(String url, RequestCallback callback, boolean cacheEnabled,
                 Map params, ResponseParser parser, int type) {
        this.url = url;
        this.callback = callback;
        this.cacheEnabled = cacheEnabled;
        this.params = params;
        this.parser = parser;
        this.type = type;
    }

    @Override
    public native void run();
}
