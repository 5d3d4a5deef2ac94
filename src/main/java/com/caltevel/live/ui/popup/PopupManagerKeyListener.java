/*
 * Key listener holding a PopupManager; its native onKey gets the view, key code i and event, and a
 * true return consumes the key.
 */
package com.caltevel.live.ui.popup;

import android.view.KeyEvent;
import android.view.View;

import com.ali.fixHelper;

class PopupManagerKeyListener implements View.OnKeyListener {
	final PopupManager outer;
    PopupManagerKeyListener(PopupManager pPopupManager) {
		this.outer = pPopupManager;
	}
	static {
		   fixHelper.fixfunc(new int[]{2201, 1});
		}
	@Override
    public native boolean onKey(View view, int i, KeyEvent keyEvent);
}
