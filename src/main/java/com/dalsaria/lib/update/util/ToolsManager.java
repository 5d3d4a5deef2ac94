package com.dalsaria.lib.update.util;

import android.content.Context;

import com.ali.fixHelper;

import java.io.File;

public class ToolsManager {
    private static ToolsManager instance = null;
    private String toolsDir = "tools";
    private boolean loaded = false;

    static {
        fixHelper.fixfunc(new int[]{2279, 2280, 2281, 2282});
    }

    public ToolsManager() {
    }

    public static ToolsManager getInstance() {
        synchronized (ToolsManager.class) {
            if (instance == null) {
                instance = new ToolsManager();
            }
        }
        return instance;
    }

    private native boolean c();

    private native boolean d();

    public native File a(Context context, String name);

    public native boolean b();
}
