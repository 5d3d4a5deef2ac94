/*
 * TimerTask tied to an UpdateManager; a Timer runs its native run on the Timer's own background
 * thread.
 */
package com.caltevel.live.ui.popup;

import com.ali.fixHelper;

import java.util.TimerTask;

class UpdateManagerTimerTask extends TimerTask {
	final UpdateManager outer;
    UpdateManagerTimerTask(UpdateManager pUpdateManager) {
		this.outer = pUpdateManager;
	}
    static {
		   fixHelper.fixfunc(new int[]{1153, 1});
		}
	@Override
    public native void run();
}
