/*
 * Selection listener bound to a PopupListWindow with two native callbacks: onItemSelected fires
 * when a new position becomes selected, and onNothingSelected when the AdapterView loses its
 * selection, for example after its adapter becomes empty.
 */
package com.caltevel.live.ui.popup;

import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;

class PopupItemSelectedListener implements AdapterView.OnItemSelectedListener {
	final PopupListWindow outer;

    PopupItemSelectedListener( PopupListWindow listWindow) {
        this.outer = listWindow;
    }
	static {
		   fixHelper.fixfunc(new int[]{1886, 1887});
		}
	@Override
    public native void onItemSelected(AdapterView<?> parent, View view, int position, long id);
	@Override
    public native void onNothingSelected(AdapterView<?> parent);
	
}
