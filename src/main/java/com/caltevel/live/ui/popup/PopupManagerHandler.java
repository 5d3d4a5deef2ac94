/*
 * Handler for a PopupManager; its implicit super() binds it to the constructing thread's Looper,
 * so handleMessage runs on that thread.
 */
package com.caltevel.live.ui.popup;

import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;

class PopupManagerHandler  extends Handler {
	final PopupManager outer;
	PopupManagerHandler(PopupManager pPopupManager) {
		this.outer = pPopupManager;
	}
	static {
		  fixHelper.fixfunc(new int[]{1918, 1});
		}
	@Override
    public native void handleMessage(Message message);
}
