/*
 * Sends a right D-pad press and release through Instrumentation on its own thread, since
 * sendKeyDownUpSync may not be called on the main thread; failures are only logged.
 */
package com.lorbevel.live.ui.channel;

import android.app.Instrumentation;
import android.util.Log;
import android.view.KeyEvent;

class KeySendThread extends Thread {
	 final ClassItemClickListener owner;
	KeySendThread(ClassItemClickListener c)
	{
		owner=c;
	}
	@Override
	public void run() {
		try {
			Instrumentation inst = new Instrumentation();
			inst.sendKeyDownUpSync(KeyEvent.KEYCODE_DPAD_RIGHT);// 向右方向键
		} catch (Exception e) {
			Log.e("Exception when sendPointerSync", e.toString());
		}
	}

}
