/*
 * Focus listener for the channel list that ignores every focus change.
 */
package com.lorbevel.live.ui.channel;

import android.view.View;

class ChannelFocusListener implements View.OnFocusChangeListener   
{
	final ChannelPopup owner;
	ChannelFocusListener(ChannelPopup c)
    {
    	owner=c;
    }

	@Override
	public void onFocusChange(View arg0, boolean arg1) {
	
	}
}
