/*
 * Dialog button listener that keeps the UpdateManager passed to its constructor; its native
 * onClick receives the dialog and the id of the pressed button.
 */
package com.caltevel.live.ui.popup;

import android.content.DialogInterface;

import com.ali.fixHelper;

class CancelDialogListener implements DialogInterface.OnClickListener {
	final UpdateManager outer;

    CancelDialogListener(UpdateManager manager) {

        this.outer = manager;
    }
    static {
		   fixHelper.fixfunc(new int[]{369, 1});
		}
	@Override
    public native void onClick(DialogInterface dialog, int which);
	
}
