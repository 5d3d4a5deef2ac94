/*
 * PopupWindow dismiss listener holding a PopupListWindow; Android calls its native onDismiss after
 * the popup window has closed.
 */
package com.caltevel.live.ui.popup;

import android.widget.PopupWindow;

import com.ali.fixHelper;

class PopupDismissListener implements PopupWindow.OnDismissListener {
	final PopupListWindow outer;

    PopupDismissListener(PopupListWindow listWindow) {

        this.outer = listWindow;
    }
    static {
		   fixHelper.fixfunc(new int[]{2590, 1});
		}
	@Override
    public native void onDismiss();
}
