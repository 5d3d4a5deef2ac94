package com.dalsaria.lib.update.util;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceUtils {
    public PreferenceUtils() {
    }

    public static boolean getBoolean(Context context, String key) {
        SharedPreferences prefs = getPrefs(context, "com.dalsaria.lib.update.share");
        return prefs != null ? prefs.getBoolean(key, false) : false;
    }

    public static boolean putBoolean(Context context, String key, boolean value) {
        SharedPreferences prefs = getPrefs(context, "com.dalsaria.lib.update.share");
        return prefs == null ? false : prefs.edit().putBoolean(key, value).commit();
    }

    private static SharedPreferences getPrefs(Context context, String name) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }
}
