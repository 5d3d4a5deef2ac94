/*
 * Runs whenever the channel popup closes: drops any pending auto-dismiss message and triggers
 * ProgramBar's refresh event with argument 0.
 */
package com.lorbevel.live.ui.channel;

import android.widget.PopupWindow;

class PopupDismissListener implements PopupWindow.OnDismissListener   
{
	final ChannelPopup owner;
	PopupDismissListener(ChannelPopup c)
    {
    	owner=c;
    }
	@Override
	public void onDismiss() 
	{
		owner.handler.removeMessages(1);
		ProgramBar.getInstance().onRefreshEvent(0);
	}
	
}
