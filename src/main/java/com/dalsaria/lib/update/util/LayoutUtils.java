package com.dalsaria.lib.update.util;

import android.widget.RelativeLayout;

public class LayoutUtils {

    public static RelativeLayout.LayoutParams createLayoutParams(int x, int y, int width, int height) {
        return createLayoutParams(x, y, width, height, false);
    }

    public static RelativeLayout.LayoutParams createLayoutParams(int x, int y, int width, int height, boolean min) {
        int postX = DisplayUtils.scaleWidth(x);
        int postY = DisplayUtils.scaleHeight(y);
        int w;
        int h;
        if (width == -1)
            w = -2;
        else if (width == -2)
            w = -1;
        else {
            if (min)
                w = DisplayUtils.scaleMin(width);
            else
                w = DisplayUtils.scaleWidth(width);
        }

        if (height == -1)
            h = -2;
        else {
            if (height == -2)
                h = -1;
            else {
                if (min)
                    h = DisplayUtils.scaleMin(height);
                else
                    h = DisplayUtils.scaleHeight(height);
            }
        }
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(w, h);
        params.setMargins(postX, postY, 0, 0);
        return params;

    }

}
