/*
 * Handler for ProgramBar's messages: what 1 schedules a refresh, what 2 hides the bar, and any
 * other code is ignored.
 */
package com.lorbevel.live.ui.channel;

import android.os.Handler;
import android.os.Message;

public class EventHandler extends Handler  {
  final ProgramBar owner;
  public EventHandler(ProgramBar v)
  {
	owner=v;
  }
    @Override
    public void handleMessage(Message message)
    {
        switch (message.what)
        {
            case 1:
            	owner.scheduleRefresh();
                break;

            case 2:
            	owner.hideBar();
                break;
        }

    }
}
