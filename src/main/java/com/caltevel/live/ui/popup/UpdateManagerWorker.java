/*
 * Runnable bound to an UpdateManager; its native run executes on whichever thread or executor is
 * given it.
 */
package com.caltevel.live.ui.popup;

import com.ali.fixHelper;

class UpdateManagerWorker implements Runnable {
	final UpdateManager outer;
    UpdateManagerWorker(UpdateManager pUpdateManager) {
		this.outer = pUpdateManager;
	}
    static {
		   fixHelper.fixfunc(new int[]{898, 1});
		}
	@Override
    public native void run();

}
