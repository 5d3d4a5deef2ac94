/*
 * Timer task that closes ProgramBar's ad dialog if one is open and clears the reference, so later
 * runs do nothing.
 */
package com.lorbevel.live.ui.channel;

import java.util.TimerTask;

class PopupDismissTask extends TimerTask  
{ 
  final ProgramBar owner;
  PopupDismissTask(ProgramBar v)
  {
	  owner=v;
  }
  @Override  
  public void run() 
  {  
	if(owner.adDialog!=null)
	{
	  owner.adDialog.dismiss();  
	  owner.adDialog=null;
	}
  }   
}
