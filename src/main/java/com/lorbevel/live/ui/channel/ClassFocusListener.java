/*
 * Focus listener for the group list that ignores every focus change.
 */
package com.lorbevel.live.ui.channel;

import android.view.View;

class ClassFocusListener implements View.OnFocusChangeListener  
{
	final ChannelPopup owner;
	ClassFocusListener(ChannelPopup c)
    {
    	owner=c;
    }

	@Override
	public void onFocusChange(View arg0, boolean arg1) {
	
	}
}
