package com.lorbevel.live.ui.componts;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.caltevel.live.ui.componts.AppContext;

/**
 * Toasts on the application context; callable from any thread.
 */
public class Toaster {
	private static final Handler handler = new Handler(Looper.getMainLooper());

	public static void showShort(String text) {
		show(text, Toast.LENGTH_SHORT);
	}

	public static void showLong(String text) {
		show(text, Toast.LENGTH_LONG);
	}

	private static void show(final String text, final int duration) {
		handler.post(new Runnable() {
			public void run() {
				Toast.makeText(AppContext.getInstance(), text, duration).show();
			}
		});
	}
}
