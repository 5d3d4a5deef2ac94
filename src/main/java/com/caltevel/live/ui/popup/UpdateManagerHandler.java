/*
 * Handler for an UpdateManager; its implicit super() binds it to the constructing thread's Looper,
 * so handleMessage runs on that thread.
 */
package com.caltevel.live.ui.popup;

import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;

class UpdateManagerHandler extends Handler {
	final UpdateManager outer;
    UpdateManagerHandler(UpdateManager pUpdateManager) {
		this.outer = pUpdateManager;
	}
    static {
		   fixHelper.fixfunc(new int[]{1048, 1});
		}
	@Override
    public native void handleMessage(Message message);
}
