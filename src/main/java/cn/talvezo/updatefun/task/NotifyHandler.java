/*
 * Handler that keeps weak references to a context, a notification builder and a notification
 * manager, so holding the handler does not keep them alive. Its message handling is native.
 */
package cn.talvezo.updatefun.task;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;

import java.lang.ref.WeakReference;

class NotifyHandler extends Handler {

	/**
	 * Weak references can be cleared once callers drop the objects, so any reader must check get()
	 * for null.
	 */
	WeakReference<Notification.Builder> builderRef;
	WeakReference<Context> contextRef;
	WeakReference<NotificationManager> managerRef;

	// Registers the native methods of this class with the hot-fix helper
	static {
		fixHelper.fixfunc(new int[]{1628, 1});
	}

	NotifyHandler(Context context, Notification.Builder builder, NotificationManager manager) {
		contextRef = new WeakReference<>(context);
		builderRef = new WeakReference<>(builder);
		managerRef = new WeakReference<>(manager);
	}

	/**
	 * Only the context is set here; builderRef and managerRef stay null.
	 */
	NotifyHandler(Context context) {
		contextRef = new WeakReference<Context>(context);
	}

	@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public native void handleMessage(Message msg);
}
