/*
 * Item click listener for the second set of PopupListWindow list handlers; its native onItemClick
 * gets the AdapterView, the clicked row view, its position as index and its row id.
 */
package com.caltevel.live.ui.popup;

import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;

class PopupListItemClickListener implements AdapterView.OnItemClickListener {
	final PopupListWindow outer;

    PopupListItemClickListener( PopupListWindow listWindow) {

        this.outer = listWindow;
    }
    static {
		   fixHelper.fixfunc(new int[]{1824, 1});
		}
	@Override
    public native void onItemClick(AdapterView<?> adapterView,
            View view, int index, long id);
	
}
