/*
 * Focus-change listener for a PopupManager; its native onFocusChange gets the view and b, which is
 * true when the view gained focus.
 */
package com.caltevel.live.ui.popup;

import android.view.View;

import com.ali.fixHelper;

class PopupManagerFocusListener implements View.OnFocusChangeListener {
	final PopupManager outer;
    PopupManagerFocusListener(PopupManager pPopupManager) {
		this.outer = pPopupManager;
	}
	static {
		   fixHelper.fixfunc(new int[]{2191, 1});
		}
	@Override
    public native void onFocusChange(View view, boolean b);
}
