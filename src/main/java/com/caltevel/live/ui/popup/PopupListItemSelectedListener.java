/*
 * Selection listener for a PopupListWindow with two native callbacks: onItemSelected for a newly
 * selected position, and onNothingSelected when the AdapterView no longer has a selection, for
 * instance once its adapter is empty.
 */
package com.caltevel.live.ui.popup;

import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;

class PopupListItemSelectedListener implements AdapterView.OnItemSelectedListener {
	final PopupListWindow outer;

    PopupListItemSelectedListener(PopupListWindow listWindow) {
        this.outer = listWindow;
    }
	static {
		   fixHelper.fixfunc(new int[]{2021, 2022});
		}
	@Override
    public native void onItemSelected(AdapterView<?> parent, View view, int position, long id);
	@Override
    public native void onNothingSelected(AdapterView<?> parent);
}
