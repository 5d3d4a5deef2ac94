package com.dornenor.liveplugin.utils;

import com.dornenor.liveplugin.common.L;

/**
 * Native library loading for Tools.load.
 */
public class TSystem {
	/**
	 * Loads the library by name from the library path, or by file when given an absolute path;
	 * true when it loaded.
	 */
	public static boolean load(String libname) {
		try {
			if (libname.startsWith("/"))
				System.load(libname);
			else
				System.loadLibrary(libname);
			return true;
		} catch (Throwable e) {
			L.e("load " + libname + " failed: " + e);
			return false;
		}
	}
}
