/*
 * Focus-change listener bound to a PopupListWindow; its native onFocusChange receives the view and
 * b, which is true when that view gained focus.
 */
package com.caltevel.live.ui.popup;

import android.view.View;

import com.ali.fixHelper;

class PopupFocusListener implements View.OnFocusChangeListener {
	final PopupListWindow outer;

    PopupFocusListener( PopupListWindow listWindow) {
        this.outer = listWindow;
    }
	static {
		  fixHelper.fixfunc(new int[]{1850, 1});
		}
	@Override
    public native void onFocusChange(View view, boolean b);
}
