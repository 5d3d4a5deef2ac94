/*
 * Clicking the channel ChannelManager is already playing in the selected group closes the popup;
 * any other channel restarts the timer and is played, leaving the popup open for further picks.
 */
package com.lorbevel.live.ui.channel;

import android.view.View;
import android.widget.AdapterView;

import com.caltevel.live.channel.ChannelManager;

class ChannelItemClickListener implements AdapterView.OnItemClickListener    
{
	final ChannelPopup owner;
	ChannelItemClickListener(ChannelPopup c)
    {
    	owner=c;
    }

	@Override
	public void onItemClick(AdapterView<?> parent, View v, int position, long id)
	{
			int selectedClass=owner.selectedClass;
			owner.selectedChannel=position;
	       if(selectedClass==ChannelManager.getInstance().classIndex && position==ChannelManager.getInstance().channelIndex)
	       {
	    	   owner.popupWindow.dismiss();
	       }
	       else
	       {
				owner.resetDismissTimer();
	       	ChannelManager.getInstance().playChannel(selectedClass, position,2,1);
	       }
	}
}
