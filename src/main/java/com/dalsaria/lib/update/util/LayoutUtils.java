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
            w = RelativeLayout.LayoutParams.WRAP_CONTENT;
        else if (width == -2)
            w = RelativeLayout.LayoutParams.MATCH_PARENT;
        else {
            if (min)
                w = DisplayUtils.scaleMin(width);
            else
                w = DisplayUtils.scaleWidth(width);
        }

        if (height == -1)
            h = RelativeLayout.LayoutParams.WRAP_CONTENT;
        else {
            if (height == -2)
                h = RelativeLayout.LayoutParams.MATCH_PARENT;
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
