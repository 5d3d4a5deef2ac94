/*
 * Dismiss listener holding a PopupManager; Android calls its native onDismiss once the popup
 * window has been closed.
 */
package com.caltevel.live.ui.popup;

import android.widget.PopupWindow;

import com.ali.fixHelper;

class PopupManagerDismissListener implements PopupWindow.OnDismissListener {
	final PopupManager outer;
    PopupManagerDismissListener(PopupManager pPopupManager) {
		this.outer = pPopupManager;
	}
	static {
		   fixHelper.fixfunc(new int[]{2195, 1});
		}
	@Override
    public native void onDismiss();
}
