/*
 * Runnable that keeps a reference to the CancelDialogListener that created it; all of its work is
 * in the native run method.
 */
package com.caltevel.live.ui.popup;

import com.ali.fixHelper;

class DialogDismissRunnable implements Runnable {
	final CancelDialogListener outer;

    DialogDismissRunnable(CancelDialogListener listener) {
        this.outer = listener;
    }
    static {
		   fixHelper.fixfunc(new int[]{457, 1});
		}
	@Override
    public native void run() ;
}
