/*
 * STAND-IN for the online-parameter service's client. It reads the parameters from a JSON
 * document (one object of key/value pairs) that a server names: the system property
 * "onlineconfig.url", by default the stub server on this machine (stubs/server). The document is
 * fetched on first use and again whenever that property names another address; an update fetches
 * it again and hands it to the listener.
 */
package com.umeng.onlineconfig;

import android.content.Context;

import com.dornenor.liveplugin.utils.HttpUtil;

import org.json.JSONObject;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class OnlineConfigAgent {
	public static final String URL_PROPERTY = "onlineconfig.url";
	static final String DEFAULT_URL = "http://127.0.0.1:18080/online_config.json";

	private static final OnlineConfigAgent instance = new OnlineConfigAgent();
	/** Runs updates one after another, so an update asked earlier never lands after a later one. */
	private static final ExecutorService updates = Executors.newSingleThreadExecutor(new ThreadFactory() {
		public Thread newThread(Runnable r) {
			Thread t = new Thread(r, "onlineconfig-update");
			t.setDaemon(true);
			return t;
		}
	});

	private String loadedFrom;
	private JSONObject params = new JSONObject();
	private OnlineConfigListener listener;

	/** Told of the parameters each update reads. */
	public interface OnlineConfigListener {
		void onDataReceived(JSONObject params);
	}

	public static OnlineConfigAgent getInstance() {
		return instance;
	}

	/** The parameter's value, or "" when the document lacks it or could not be read. */
	public synchronized String getConfigParams(Context context, String key) {
		String url = System.getProperty(URL_PROPERTY, DEFAULT_URL);
		if (!url.equals(loadedFrom)) {
			loadedFrom = url;
			params = fetch(url);
		}
		return params.optString(key, "");
	}

	public synchronized void setOnlineConfigListener(OnlineConfigListener l) {
		listener = l;
	}

	/**
	 * Fetches the document again on a thread of its own, after the updates asked before; what it
	 * read answers the next getConfigParams and goes to the listener. A failed fetch hands on
	 * nothing.
	 */
	public void updateOnlineConfig(Context context) {
		final String url = System.getProperty(URL_PROPERTY, DEFAULT_URL);
		updates.execute(new Runnable() {
			public void run() {
				JSONObject read = read(url);
				OnlineConfigListener l;
				if (read == null)
					return;
				synchronized (OnlineConfigAgent.this) {
					loadedFrom = url;
					params = read;
					l = listener;
				}
				if (l != null)
					l.onDataReceived(read);
			}
		});
	}

	/** The document at url, or null (logged) when it could not be read. */
	private static JSONObject read(String url) {
		try {
			return new JSONObject(HttpUtil.getHttpResponse(url, 3000));
		} catch (Exception e) {
			System.err.println("OnlineConfigAgent: " + url + ": " + e);
			return null;
		}
	}

	/** Fetches on a thread of its own, since the caller may be the main thread. */
	private static JSONObject fetch(final String url) {
		final JSONObject[] result = { new JSONObject() };
		Thread t = new Thread() {
			public void run() {
				JSONObject read = read(url);
				if (read != null)
					result[0] = read;
			}
		};
		t.start();
		try {
			t.join(7000);
		} catch (InterruptedException e) {
		}
		return result[0];
	}
}
