/*
 * HttpBase subclass that resolves a live stream URL from a stream id and a time value, with the
 * native fetchStreamUrl doing the work. It keeps format templates for a recommend lookup and a
 * load-balancing query, and host and offset arrays that setOffset configures.
 */
package com.stream;

import android.content.Context;

import com.ali.fixHelper;

public class StreamFetcher extends HttpBase {

    private final String recommendUrl = "http://g3.letv.cn/recommend?format=1&stream_id=%s";

    /**
     * The three %s slots take the key, the stream id and tm, in that order.
     */
    private final String gslbUrlTemplate = "http://live.gslb.letv.com/gslb?appid=YOUR_APP_ID&cde=969&expect=3&ext=m3u8&format=1&hwtype=un&key=%s&m3v=1&mslice=5&ostype=andriod&p1=0&p2=00&p3=001&pay=0&platid=10&playid=1&sign=YOUR_SIGN&splatid=1005&stream_id=%s&tag=live&termid=2&tm=%s&tss=tvts";

    private String streamId = "";

    private String sign = "";

    private String[] hosts;
    private long[] offsets;

    // Registers the native methods of this class with the hot-fix helper
    static {
        fixHelper.fixfunc(new int[]{3093, 3094});
    }

    public native void setOffset(int size, int time);

    public native String fetchStreamUrl(final Context context, final String id, final String tm);

}
