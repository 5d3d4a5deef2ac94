/*
 * Key listener holding a PopupListWindow; its native onKey receives the view, keyCode and event,
 * and a true result stops further handling of that key.
 */
package com.caltevel.live.ui.popup;

import android.view.KeyEvent;
import android.view.View;

import com.ali.fixHelper;

class PopupListKeyListener implements View.OnKeyListener {
	final PopupListWindow outer;

    PopupListKeyListener(PopupListWindow listWindow) {
        this.outer = listWindow;
    }
    static {
		   fixHelper.fixfunc(new int[]{1783, 1});
		}
	@Override
    public native boolean onKey(View v, int keyCode, KeyEvent event);
}
