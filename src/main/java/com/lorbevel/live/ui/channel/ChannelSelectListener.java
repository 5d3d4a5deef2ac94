/*
 * Records the highlighted channel row in the popup's selectedChannel, which the group list's right
 * key uses to restore the row.
 */
package com.lorbevel.live.ui.channel;

import android.view.View;
import android.widget.AdapterView;

class ChannelSelectListener implements AdapterView.OnItemSelectedListener    
{
	final ChannelPopup owner;
	ChannelSelectListener(ChannelPopup c)
    {
    	owner=c;
    }
	@Override
	public void onItemSelected(AdapterView<?> parent, View v, int position, long id)   
	{
			owner.selectedChannel=position;
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
		
	}
}
