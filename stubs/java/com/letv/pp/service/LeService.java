/*
 * STAND-IN for the P2P streaming engine's service (not rebuilt here). letv asks it whether P2P
 * can start; the stand-in says yes once GetInstand has "started" it, and the play address the
 * parser builds is then left to whatever listens there.
 */
package com.letv.pp.service;

import android.content.Context;

public class LeService {
	public static boolean canStartP2P = false;

	private static LeService instance;

	public static LeService GetInstand(Context context) {
		if (instance == null) {
			instance = new LeService();
			canStartP2P = true;
		}
		return instance;
	}
}
