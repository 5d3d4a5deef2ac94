/*
 * View click listener that holds the PopupListWindow it was built for; its native onClick receives
 * the clicked view.
 */
package com.caltevel.live.ui.popup;

import android.view.View;

import com.ali.fixHelper;

class PopupClickListener implements View.OnClickListener {
	final PopupListWindow outer;

    PopupClickListener(PopupListWindow listWindow) {

        this.outer = listWindow;
    }
    static {
		   fixHelper.fixfunc(new int[]{2550, 1});
		}
	@Override
    public native void onClick(View v);
	
}
