/*
 * Base class for HTTP helpers with connection and read timeouts of 15 and 10 seconds and a closed
 * flag. Its native methods rewrite URL schemes, cache an alternate URL and send GET or POST
 * requests.
 */
package com.stream;

import android.content.Context;

import com.ali.fixHelper;

import java.util.Map;

public class HttpBase {
    protected static String scheme;

    protected static String tag;

    private int connectTimeout = 15000, readTimeout = 10000;

    protected boolean closed = false;

    // Registers the native methods of this class with the hot-fix helper
    static {
        fixHelper.fixfunc(new int[]{3109, 3110, 3111, 3112});
        __clinit__();
    }

    public HttpBase() {
        // tag is static, so each construction overwrites it for all instances with the simple name
        // of the latest subclass built.
        tag = getClass().getSimpleName();
    }

    static void __clinit__() {
        scheme = "httpsp";
    }

    protected native String getSchemeUrl(final Context context, final String url);

    protected native void saveCache(Context context, String url, String gslbUrl);

    protected native String replaceScheme(String url);

    protected native String request(String httpUrl, Map<String, String> postBody, boolean usePost);
}
