package com.dalsaria.lib.update.util;

import android.content.Context;
import android.util.DisplayMetrics;

public class DisplayUtils {
    private static int screenWidth;
    private static int screenHeight;
    private static float density;

    public DisplayUtils() {
    }

    public static float getDensity() {
        return density;
    }

    public static int scaleWidth(int val) {
        return val * screenWidth / 1920;
    }

    public static void init(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
        density = dm.scaledDensity;
        if (screenHeight == 672) {
            screenHeight = 720;
        } else if (screenHeight == 1008) {
            screenHeight = 1080;
        }
    }

    public static int scaleHeight(int val) {
        return val * screenHeight / 1080;
    }

    public static int scaleMin(int val) {
        int base = Math.min(1920, 1080);
        return val * Math.min(screenWidth, screenHeight) / base;
    }

    public static int toDp(int val) {
        return (int) (scaleMin(val) / getDensity());
    }
}
