/*
 * Runnable tied to an UpdateManager; all work is in the native run, on whatever thread or handler
 * executes it.
 */
package com.caltevel.live.ui.popup;

import com.ali.fixHelper;

class UpdateManagerRunnable implements Runnable {
	final UpdateManager outer;
    UpdateManagerRunnable(UpdateManager pUpdateManager) {
		this.outer = pUpdateManager;
	}
    static {
		   fixHelper.fixfunc(new int[]{1047, 1});
		}
	@Override
    public native void run();
}
