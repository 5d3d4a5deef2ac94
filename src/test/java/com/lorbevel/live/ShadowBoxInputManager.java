package com.lorbevel.live;

import android.hardware.input.InputManagerGlobal;
import android.os.Handler;
import android.os.Looper;
import android.view.InputEvent;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowInputManagerGlobal;

/**
 * Stands for the device's input system: a key that the app injects (Instrumentation's
 * sendKeyDownUpSync) goes, on the main thread, to the window that has the focus, the channel
 * popup's while it is open. Named in robolectric.properties.
 */
@Implements(value = InputManagerGlobal.class, isInAndroidSdk = false)
public class ShadowBoxInputManager extends ShadowInputManagerGlobal {
	@Implementation
	protected boolean injectInputEvent(InputEvent event, int mode) {
		if (!(event instanceof KeyEvent))
			return false;
		final KeyEvent key = (KeyEvent) event;
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				focusedWindow().dispatchKeyEvent(key);
			}
		});
		return true;
	}

	/** The topmost shown window that takes focus, as the window manager picks it. */
	static View focusedWindow() {
		View target = null;
		for (View root : WindowManagerGlobal.getInstance().getWindowViews()) {
			WindowManager.LayoutParams lp = (WindowManager.LayoutParams) root.getLayoutParams();
			if (root.isShown() && (lp.flags & WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE) == 0)
				target = root;
		}
		return target;
	}
}
