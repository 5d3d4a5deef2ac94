/*
 * Thread subclass holding an UpdateManager; its native run executes on its own thread once start
 * is called.
 */
package com.caltevel.live.ui.popup;

import com.ali.fixHelper;

class UpdateThread extends Thread {
	final UpdateManager outer;

    UpdateThread(UpdateManager manager) {

        this.outer = manager;
    }
    static {
		    fixHelper.fixfunc(new int[]{410, 1});
		}
	@Override
    public native void run();
}
