/*
 * Thread subclass for an UpdateManager; its native run executes on a separate thread only once
 * start is called, never twice.
 */
package com.caltevel.live.ui.popup;

import android.annotation.SuppressLint;

import com.ali.fixHelper;

class UpdateManagerThread extends Thread{
	final UpdateManager outer;

    UpdateManagerThread(UpdateManager pUpdateManager) {
		this.outer = pUpdateManager;
	}
    static {
		   fixHelper.fixfunc(new int[]{1038, 1});
		}
	@Override
    @SuppressLint("Recycle")
    public native void run();
	
}
