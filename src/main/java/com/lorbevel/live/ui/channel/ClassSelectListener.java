/*
 * Highlighting a group with the D-pad records it, restarts the dismiss timer and reloads the
 * channel list, so the right list always follows the highlighted group.
 */
package com.lorbevel.live.ui.channel;

import android.view.View;
import android.widget.AdapterView;

class ClassSelectListener implements AdapterView.OnItemSelectedListener  
{
	final ChannelPopup owner;
	ClassSelectListener(ChannelPopup c)
    {
    	owner=c;
    }
	@Override
	public void onItemSelected(AdapterView<?> parent, View v, int position, long id) 
	{
			owner.selectedClass=position;
			owner.resetDismissTimer();
			owner.loadChannels(position);
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
		
	}
}
