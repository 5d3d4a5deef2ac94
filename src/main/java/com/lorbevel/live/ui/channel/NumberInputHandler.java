/*
 * Handler for ChannelNumberInput's delayed messages. What 1 only hides the number popup; what 2
 * hides it, asks ChannelManager to play the typed number, toasts when that call returns nonzero,
 * and resets the entry.
 */
package com.lorbevel.live.ui.channel;

import android.os.Handler;
import android.os.Message;

import com.caltevel.live.channel.ChannelManager;
import com.lorbevel.live.ui.componts.Toaster;

class NumberInputHandler extends Handler   
{
	final ChannelNumberInput owner;
	NumberInputHandler(ChannelNumberInput v) 
	{
		owner=v;
	}
    @Override
    public void handleMessage(Message message)
    {
        switch (message.what)
        {
            case 1:
            	owner.hidePopup();
                break;

            case 2:
            	 owner.hidePopup();
 				if (ChannelManager.getInstance().playByTvno(owner.inputNumber) != 0) 
 				{
                	 Toaster.showShort("~_~ 没有这个频道!");
				}
 			   owner.reset();
                 break;
        }
    }
 
}
