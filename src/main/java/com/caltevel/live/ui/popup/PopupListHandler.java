/*
 * Handler for a PopupListWindow; the implicit super() binds it to the constructing thread's
 * Looper, so messages run there, and construction fails on a thread without a Looper.
 */
package com.caltevel.live.ui.popup;

import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;

class PopupListHandler extends Handler{
	final PopupListWindow outer;

    PopupListHandler( PopupListWindow listWindow) {

        this.outer = listWindow;
    }
    static {
		    fixHelper.fixfunc(new int[]{2632, 1});
		}
	@Override
    public native void handleMessage(Message message);
}
