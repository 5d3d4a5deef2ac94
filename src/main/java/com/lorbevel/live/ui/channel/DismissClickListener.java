/*
 * Dialog button listener that only dismisses the dialog; the ProgramBar it holds is not used.
 */
package com.lorbevel.live.ui.channel;

import android.content.DialogInterface;

class DismissClickListener implements DialogInterface.OnClickListener  {
	final ProgramBar owner;
	DismissClickListener(ProgramBar p)
	{
		owner=p;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
