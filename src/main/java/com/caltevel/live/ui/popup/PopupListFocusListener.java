/*
 * Focus-change listener for a PopupListWindow's list views; its native onFocusChange gets the view
 * and b, true when focus was gained.
 */
package com.caltevel.live.ui.popup;

import android.view.View;

import com.ali.fixHelper;

class PopupListFocusListener implements View.OnFocusChangeListener {
	final PopupListWindow outer;

    PopupListFocusListener(PopupListWindow listWindow) {
        this.outer = listWindow;
    }
	static {
		   fixHelper.fixfunc(new int[]{1981, 1});
		}
	@Override
    public native void onFocusChange(View view, boolean b);
}
