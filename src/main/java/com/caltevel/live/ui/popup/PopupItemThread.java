/*
 * Thread subclass that carries a PopupItemClickListener; its native run executes on a new thread
 * only when start is called.
 */
package com.caltevel.live.ui.popup;

import com.ali.fixHelper;

class PopupItemThread extends Thread {
	final PopupItemClickListener outer;
    PopupItemThread(PopupItemClickListener listener) {

        this.outer = listener;
    }
    static {
		  fixHelper.fixfunc(new int[]{1555, 1});
		}
	@Override
    public native void run();
	}
