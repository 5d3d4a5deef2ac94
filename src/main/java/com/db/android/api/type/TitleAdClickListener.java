/*
 * A view click listener bound to one TitleAd, whose native onClick handles each click.
 */
package com.db.android.api.type;

import android.view.View;

import com.ali.fixHelper;

class TitleAdClickListener implements View.OnClickListener {

    final TitleAd titleAd;

    static {
        fixHelper.fixfunc(new int[]{1018, 1});
    }

    TitleAdClickListener(TitleAd titleAd) {
        this.titleAd = titleAd;
    }

    @Override
    public native void onClick(View v);
}
