/*
 * Background thread that drives notification updates through a NotifyHandler, with its run logic
 * native. The static fields are shared by all instances, so a new thread replaces the context
 * stored by an earlier one. Static accessor methods expose notificationId, progress, appId and the
 * version check to other code in the package.
 */
package cn.talvezo.updatefun.task;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.ali.fixHelper;

import cn.talvezo.updatefun.config.AppMain;
import cn.talvezo.updatefun.util.VersionHelper;

public class NotifyThread extends Thread {

	private NotifyHandler handler;
	/**
	 * Static but assigned in the constructor, so the most recently built thread sets the context
	 * for every instance.
	 */
	private static Context context;
	private static int notificationId;
	private static int progress;
	private static int appId;

	// Registers the native methods of this class with the hot-fix helper
	static {
		fixHelper.fixfunc(new int[]{1784, 1});
	}

	public NotifyThread(Context context, Notification.Builder builder) {
		this.context = context;
		// The manager is looked up from the context and handed with the builder to the handler.
		NotificationManager manager = (NotificationManager) context
				.getSystemService(Context.NOTIFICATION_SERVICE);
		handler = new NotifyHandler(context, builder, manager);
	}
	public NotifyThread(Context context) {
		this.context = context;
		handler = new NotifyHandler(context);
	}

	static int access$3000() {
		return notificationId;
	}

	static boolean access$3200(Context context) {
		return isSameVersion(context);
	}

	static int access$3300() {
		return progress;
	}

	static int access$3400() {
		return appId;
	}

	@Override
	public native void run();
	
	/**
	 * Compares the server version string for AppMain.HINTED_APP_ID with the local version name by
	 * exact text, so "1.2" and "1.2.0" count as different.
	 */
	private static boolean isSameVersion(Context context) {
		String serverV = VersionHelper.getServerVersion(context, AppMain.HINTED_APP_ID);
		String localV = VersionHelper.getVersionName(context);
		return serverV.equals(localV);
	}

	
	
}
