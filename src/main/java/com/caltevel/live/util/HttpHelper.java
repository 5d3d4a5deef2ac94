package com.caltevel.live.util;

import okhttp3.OkHttpClient;

/**
 * Holds the one OkHttp client the app shares; CommonUtils derives its per-call clients from it so
 * that they share its connection pool and dispatcher.
 */
public class HttpHelper {
	public static final OkHttpClient httpClient = new OkHttpClient();
}
