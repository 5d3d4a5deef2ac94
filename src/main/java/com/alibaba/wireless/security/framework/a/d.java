/*
 * Wraps an Activity and exposes, through native methods, a class loader, asset manager, resources
 * and theme, plus an entry point that takes an Intent. Only the activity is set by the
 * constructor; the other fields start null and are left to the native code.
 */
package com.alibaba.wireless.security.framework.a;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.AssetManager;
import android.content.res.Resources;

import com.ali.fixHelper;
import com.alibaba.wireless.security.framework.b_2;

public class d {
	protected b a;
	private String b;
	private String c;
	private c d;
	private b_2 e;
	private AssetManager f;
	private Resources g;
	private Resources.Theme h;
	private ActivityInfo i;
	private Activity j;

	// Registers the native methods of this class with the hot-fix helper
	static {
		fixHelper.fixfunc(new int[]{3157, 3158, 3159, 3160, 3161, 3162, 3163, 3164});
	}

	public d(Activity activity) {
		j = activity;
	}

	private native void f();

	private native void g();

	@TargetApi(14)
	protected native void a();

	public native void a(Intent intent);

	public native ClassLoader b();

	public native AssetManager c();

	public native Resources d();

	public native Resources.Theme e();
}
