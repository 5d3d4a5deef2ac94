/*
 * Key-down handling for the channel list: each press restarts the auto-dismiss timer, up and down
 * wrap around the ends of the highlighted group's channels, left returns focus to the group list,
 * and back closes the popup.
 */
package com.lorbevel.live.ui.channel;

import android.view.KeyEvent;
import android.view.View;

import com.caltevel.live.channel.ChannelManager;

class ChannelKeyListener implements View.OnKeyListener   
{
	final ChannelPopup owner;
	ChannelKeyListener(ChannelPopup c)
    {
    	owner=c;
    }

	@Override
	public boolean onKey(View v, int keyCode, KeyEvent event) 
	{
		if (event.getAction() == KeyEvent.ACTION_DOWN)
		{
			owner.resetDismissTimer();
			// Channel count of the group highlighted in the group list; stays 0 if the lookup
			// fails.
			int count=0;
			switch (keyCode) 
			{
				case KeyEvent.KEYCODE_BACK:
					owner.handler.sendEmptyMessage(1);
					return false;
				case KeyEvent.KEYCODE_DPAD_UP:
					owner.selectedChannel=owner.channelList.getSelectedItemPosition();
					try
					{
						count=ChannelManager.getInstance().channelGroups.get(owner.classList.getSelectedItemPosition()).channels.size();
					}
					catch(Exception ex)
					{
					
					}
					// Up on row 0 jumps to the last row, e.g. row 11 of 12; an empty or unknown
					// group is left to default handling.
					if(owner.selectedChannel>0 || count<=0) return false;
					else{
						owner.channelList.setSelection(count-1);
						return true;
					}
				case KeyEvent.KEYCODE_DPAD_DOWN:
					owner.selectedChannel=owner.channelList.getSelectedItemPosition();
					try
					{
						count=ChannelManager.getInstance().channelGroups.get(owner.classList.getSelectedItemPosition()).channels.size();
					}
					catch(Exception ex)
					{
					}
					// Down on the last row wraps to row 0 and consumes the key.
					if(owner.selectedChannel!=count-1) return false;
					else{
						owner.channelList.setSelection(0);
						return true;
					}
				case KeyEvent.KEYCODE_DPAD_LEFT:
					try
					{
						// Reselects the remembered group before focusing it, so focus lands on
						// that row.
						owner.classList.setSelection(owner.selectedClass);
						owner.classList.requestFocus();
					}
					catch(Exception ex)
					{
					}
				break;
			}
		}
		return false;
	}
}
