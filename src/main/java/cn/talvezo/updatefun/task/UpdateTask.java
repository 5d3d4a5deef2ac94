/*
 * Runnable that prepares an update check. The constructor records the context, the installed
 * version code and an app id chosen from the host package name, and the native run method does the
 * check. startUpdateDialog opens the UpdateDialog activity for a result with request code 100.
 */
package cn.talvezo.updatefun.task;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import cn.talvezo.updatefun.view.UpdateDialog;
import cn.talvezo.updatefun.util.VersionHelper;

import com.ali.fixHelper;
import com.caltevel.live.util.AppConfig;
import com.caltevel.live.util.CommonUtils;

public class UpdateTask implements Runnable {

	private int oldVersion = 0;
	private int appId = 0;
	private UpdateHandler updateHandler;

	/**
	 * Static, so each new task replaces the context seen by every other instance.
	 */
	private static Context context;

	// Registers the native methods of this class with the hot-fix helper
	static {
		fixHelper.fixfunc(new int[]{1607, 1});
		// Runs after the native registration and resets the shared static context to null.
		__clinit__();
	}

	public UpdateTask(Context context) {
		this.context = context;
		updateHandler = new UpdateHandler();
		oldVersion = VersionHelper.getVersionCode(context);
		String packages = AppConfig.packageName;
		// Any package name other than the two listed leaves appId at 0. A null packageName throws
		// here, the exception is swallowed, and appId also stays 0.
		try {
			if (packages.equals("com.caltevel.live")) {
                appId=1188;
			} else if (packages.equals("com.lorbevel.live")) {
                appId=2504;
			}
		} catch (Exception e) {
		}
		CommonUtils.logInfo("UpdateFun TAG", "packages=" + packages + " oldversion=" + oldVersion
                + " appid=" + appId);
	}

	static void __clinit__() {
		context = null;
	}

	static Context access$3000() {
		return context;
	}

	/**
	 * The context must be an Activity, or the cast throws ClassCastException.
	 */
	public static void startUpdateDialog(Context context) {
		Intent intent = new Intent();
		intent.setClass(context, UpdateDialog.class);
		
		((Activity) context)
				.startActivityForResult(intent, 100);
	}

	@Override
	public native void run();

}
