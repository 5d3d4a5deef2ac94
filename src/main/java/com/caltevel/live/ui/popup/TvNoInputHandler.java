/*
 * Handler tied to a TvNoInputManager; the implicit super() binds it to the Looper of the
 * constructing thread, where handleMessage then runs.
 */
package com.caltevel.live.ui.popup;

import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;

class TvNoInputHandler extends Handler {
	final TvNoInputManager outer;

    TvNoInputHandler(TvNoInputManager manager) {

        this.outer = manager;
    }
    static {
		   fixHelper.fixfunc(new int[]{3592, 1});
		}
	@Override
    public native void handleMessage(Message message);
	
}
