/*
 * Dialog button listener bound to the UpdateManager given at construction; its native onClick
 * receives the dialog and which button fired.
 */
package com.caltevel.live.ui.popup;

import android.content.DialogInterface;

import com.ali.fixHelper;

class ConfirmDialogListener implements DialogInterface.OnClickListener {
    static {
        fixHelper.fixfunc(new int[]{386, 1});
		}
	final UpdateManager outer;

    ConfirmDialogListener(UpdateManager manager) {

        this.outer = manager;
    }
    @Override
    public native void onClick(DialogInterface dialog, int which);

}
