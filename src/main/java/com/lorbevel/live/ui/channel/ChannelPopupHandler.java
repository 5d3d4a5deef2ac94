/*
 * Handler whose message 1 closes the channel popup; resetDismissTimer sends it delayed and the
 * back key in either list sends it at once.
 */
package com.lorbevel.live.ui.channel;

import android.os.Handler;
import android.os.Message;

class ChannelPopupHandler extends Handler  
{ 
	final ChannelPopup owner;
	ChannelPopupHandler(ChannelPopup c){
		owner = c;
	}
    @Override
    public void handleMessage(Message message)
     {
         switch (message.what)
         {
             case 1:
            	 owner.dismissPopup();
                 break;
         }

     }
}
