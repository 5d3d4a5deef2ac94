/*
 * Clicking the group already selected injects a right key from a background thread to move into
 * the channel list; clicking another group selects it, restarts the timer and loads its channels.
 */
package com.lorbevel.live.ui.channel;

import android.view.View;
import android.widget.AdapterView;

class ClassItemClickListener implements AdapterView.OnItemClickListener  
{
	final ChannelPopup owner;
	ClassItemClickListener(ChannelPopup c)
    {
    	owner=c;
    }

	@Override
	public void onItemClick(AdapterView<?> parent, View v, int position, long id)
	{
		if(owner.selectedClass==position)
		{
			Thread goRight=new KeySendThread(this);
			goRight.start();
			
		}
		else
		{
			owner.classList.requestFocus();
			owner.selectedClass = position;
			owner.resetDismissTimer();
			owner.loadChannels(position);
		}	
	}
}
