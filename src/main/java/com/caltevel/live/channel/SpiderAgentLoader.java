/*
 * A process-wide singleton created eagerly in its static block, which first passes a list of
 * numbers to fixHelper.fixfunc and stores a fully qualified class name in spiderClassName, leaving
 * spiderClass null. getInstance returns that one instance, and its remaining methods are native.
 */
package com.caltevel.live.channel;

import android.content.Context;

import com.ali.fixHelper;

public class SpiderAgentLoader {

    private static SpiderAgentLoader instance;
    private static String spiderClassName;

    private static Class<?> spiderClass;
    private Context context;
    private ClassLoader classLoader;
    public boolean loaded = false;

    static {
        fixHelper.fixfunc(new int[]{1843, 1844, 1845, 1846, 1847, 1848, 1849});
        instance = new SpiderAgentLoader();
        spiderClassName = "com.elinkway.spider.SpiderAgent";
        spiderClass = null;
    }

    public static SpiderAgentLoader getInstance() {
        return instance;
    }

    private native String d();

    private native String e();

    private native ClassLoader c();
    
    private native void a(Context context, String path, String dex);

	public native void a(Context context);

	public native String a(String url);

	public native void b();
}
