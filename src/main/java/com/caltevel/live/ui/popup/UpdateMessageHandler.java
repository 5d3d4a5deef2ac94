/*
 * Public Handler for an UpdateManager; the implicit super() binds it to the constructing thread's
 * Looper, where handleMessage runs.
 */
package com.caltevel.live.ui.popup;

import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;

public class UpdateMessageHandler extends Handler {
	final UpdateManager outer;

    public UpdateMessageHandler(UpdateManager manager) {

        this.outer = manager;
    }
    
    static {
		   fixHelper.fixfunc(new int[]{391, 1});
		}
	@Override
    public native void handleMessage(Message message);
	
}
