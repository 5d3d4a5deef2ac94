/*
 * Holds what describes one loaded plugin: its package name, class loader, asset manager,
 * resources, package info and plugin interface. It also holds a string that the native a()
 * computes at the end of construction.
 */
package com.alibaba.wireless.security.framework.a;

import android.content.pm.PackageInfo;
import android.content.res.AssetManager;
import android.content.res.Resources;

import com.ali.fixHelper;
import com.alibaba.wireless.security.open.initialize.ISecurityGuardPlugin;

import dalvik.system.DexClassLoader;

public class c {
	public String a;
	public DexClassLoader c;
	public AssetManager d;
	public Resources e;
	public PackageInfo f;
	public ISecurityGuardPlugin g;
	public String b;

	// Registers the native methods of this class with the hot-fix helper
	static {
		fixHelper.fixfunc(new int[]{3151, 1});
	}

	public c(DexClassLoader classLoader, Resources resources,
			PackageInfo packageInfo, ISecurityGuardPlugin plugin) {
		a = packageInfo.packageName;
		c = classLoader;
		d = resources.getAssets();
		e = resources;
		f = packageInfo;
		g = plugin;
		// Called last so the native method can read every field assigned above.
		b = a();
	}

	private final native String a();
}
