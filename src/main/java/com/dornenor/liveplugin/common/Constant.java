package com.dornenor.liveplugin.common;

/**
 * Plugin-wide switches.
 */
public class Constant {
	/** Debug output (stack traces, extra logs) is written only when this is true. */
	public static boolean DEBUG = false;

	public static boolean getdebug() {
		return DEBUG;
	}
}
