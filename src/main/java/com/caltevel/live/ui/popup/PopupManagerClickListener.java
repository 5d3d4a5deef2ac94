/*
 * Click listener bound to a PopupManager through outer; its native onClick receives the clicked
 * view.
 */
package com.caltevel.live.ui.popup;

import android.view.View;

import com.ali.fixHelper;

class PopupManagerClickListener implements  View.OnClickListener {
	final PopupManager outer;
	PopupManagerClickListener(PopupManager pPopupManager) {
		this.outer = pPopupManager;
	}
	static {
		   fixHelper.fixfunc(new int[]{2244, 1});
		}
	@Override
    public native void onClick(View v);
}
