/*
 * Key-down handling for the group list: every press restarts the auto-dismiss timer, up and down
 * wrap around the ends of the group list, right moves focus into the channel list, and back closes
 * the popup. Returning true consumes the key so the ListView does not move its selection again;
 * other keys fall through to default handling.
 */
package com.lorbevel.live.ui.channel;

import android.view.KeyEvent;
import android.view.View;

import com.caltevel.live.channel.ChannelManager;

class ClassKeyListener implements View.OnKeyListener {
	final ChannelPopup owner;
	ClassKeyListener(ChannelPopup c)
	{
		owner=c;
	}

	@Override
	public boolean onKey(View v, int keyCode, KeyEvent event) 
	{
		if (event.getAction() == KeyEvent.ACTION_DOWN)
		{
			owner.resetDismissTimer();
			switch (keyCode) 
			{
				case KeyEvent.KEYCODE_BACK:
					// Back sends the dismiss message but returns false, leaving the key
					// unconsumed.
					owner.handler.sendEmptyMessage(1);
					return false;
				case KeyEvent.KEYCODE_DPAD_UP:
					try
					{
						owner.selectedClass=owner.classList.getSelectedItemPosition();
						// Up on the first group jumps to the last, e.g. with 5 groups from
						// position 0 to 4.
						if(owner.selectedClass>0) return false;
						else
						{
							owner.classList.setSelection(ChannelManager.getInstance().channelGroups.size()-1);
							return true;
						}
					}
					catch(Exception ex)
					{
						return false;	
					}
				case KeyEvent.KEYCODE_DPAD_DOWN:
					try
					{
						owner.selectedClass=owner.classList.getSelectedItemPosition();
						// Down on the last group wraps to position 0.
						if(owner.selectedClass!=ChannelManager.getInstance().channelGroups.size()-1) return false;
						else
						{
							owner.classList.setSelection(0);
							return true;
						}
					}
					catch(Exception ex)
					{
						return false;	
					}
				case KeyEvent.KEYCODE_DPAD_RIGHT:
					try
					{
						// An empty group 1 shows the error layout, so right is swallowed and focus
						// stays in the group list.
						if(owner.selectedClass==1 && ChannelManager.getInstance().channelGroups.get(1).channels.size()==0)
						{
							return true;
						}
						else
						{
							owner.channelList.requestFocus();
							owner.selectedClass=owner.classList.getSelectedItemPosition();
							// Inside ChannelManager's current group the playing channel is
							// selected; in any other group the row last remembered in
							// selectedChannel.
							if(owner.selectedClass==ChannelManager.getInstance().classIndex)
							{
								owner.channelList.setSelection(ChannelManager.getInstance().channelIndex);
							}
							else 
							{
								owner.channelList.setSelection(owner.selectedChannel);
							}
						}
					}
					catch(Exception ex)
					{
	
					}
					return false;
				default:
					break;
			}
		}
		return false;
	}
}
