/*
 * Item click listener for a PopupListWindow list; its native onItemClick receives the AdapterView,
 * the clicked row view, that row's position as index and its row id.
 */
package com.caltevel.live.ui.popup;

import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;

class PopupItemClickListener implements AdapterView.OnItemClickListener {
	final PopupListWindow outer;

    PopupItemClickListener( PopupListWindow listWindow) {

        this.outer = listWindow;
    }
    static {
		    fixHelper.fixfunc(new int[]{1608, 1});
		}
	@Override
    public native void onItemClick(AdapterView<?> adapterView,
            View view, int index, long id);
	
}
