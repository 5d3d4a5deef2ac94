/*
 * Dialog button listener that dismisses the dialog, then starts a separate thread running
 * RetryRunnable to retry ProgramBar's fetch.
 */
package com.lorbevel.live.ui.channel;

import android.content.DialogInterface;

class RetryClickListener implements DialogInterface.OnClickListener  {
	final ProgramBar owner;
	RetryClickListener(ProgramBar p)
	{
		owner=p;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		Thread retry=new Thread(new RetryRunnable(this));
		retry.start();
	}
}
