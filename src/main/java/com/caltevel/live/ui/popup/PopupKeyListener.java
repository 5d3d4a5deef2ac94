/*
 * Key listener for a PopupListWindow; its native onKey receives the view, the key code i and the
 * event, and returning true consumes the event.
 */
package com.caltevel.live.ui.popup;

import android.view.KeyEvent;
import android.view.View;

import com.ali.fixHelper;

class PopupKeyListener implements View.OnKeyListener {
	final PopupListWindow outer;

    PopupKeyListener( PopupListWindow listWindow) {

        this.outer = listWindow;
    }
    static {
		   fixHelper.fixfunc(new int[]{1537, 1});
		}
	@Override
    public native boolean onKey(View view, int i, KeyEvent keyEvent) ;
	}
