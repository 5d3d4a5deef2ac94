/*
 * View click listener tied to one PopupListWindow through its outer field; its native onClick
 * receives the view that was clicked.
 */
package com.caltevel.live.ui.popup;

import android.view.View;

import com.ali.fixHelper;

class PopupConfirmClickListener implements View.OnClickListener {
	final PopupListWindow outer;

    PopupConfirmClickListener(PopupListWindow listWindow) {

        this.outer = listWindow;
    }
    static {
		   fixHelper.fixfunc(new int[]{1629, 1});
		}
	@Override
    public native void onClick(View v) ;
}
