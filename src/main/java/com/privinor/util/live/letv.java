package com.privinor.util.live;

import android.content.Context;
import android.util.Base64;

import com.letv.pp.service.LeService;
import com.dornenor.liveplugin.common.L;
import com.dornenor.liveplugin.utils.HttpUtil;

import java.io.IOException;

import org.json.JSONObject;

public class letv extends liveBase {
	public static final class LetvReplace {
		public String m_old;
		public String m_new;
		public LetvReplace(String oldVal, String newVal) {
			m_old = oldVal;
			m_new = newVal;
		}
	}

	public static Context m_context = null;
	static Thread m_thread = null;
	/**
	 * Replacement rule; it stays null until the background fetch succeeds, so earlier parses go
	 * through unmodified.
	 */
	static LetvReplace m_flag = null;

	public static void LoadLetvInfo() {
	}

	public static void SaveLetvInfo() {
	}

	public static void StartThread() {
		if (m_thread == null) {
			LoadLetvInfo();
			m_thread = new Thread(new Runnable() {
				public void run() {
					String m_result = null;
					try {
						m_result = HttpUtil
								.getHttpResponse(
										"http://flags.example:10086/live/FLAG?type=letv",
										5000);
					} catch (IOException e1) {
						if (L.isDebug())
							e1.printStackTrace();
					}
					if (m_result != null) {
						try {
							JSONObject root = new JSONObject(m_result);
							m_flag = new LetvReplace(root.getString("old"), root
									.getString("new"));
							SaveLetvInfo();
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
					// Clearing the handle lets a later Replace call start another fetch if this
					// one did not set m_flag.
					m_thread = null;
				}
			});
			m_thread.start();
		}

	}

	private String Replace(String url) {
		// The caller does not wait for the thread, so the first parse normally uses the original
		// URL and later parses pick up the rule once it has loaded.
		if (m_flag == null) {
			StartThread();
		}
		if (m_flag != null) {
			url = url.replace(m_flag.m_old, m_flag.m_new);
		}
		return url;
	}

	@Override
	public boolean isFactory(String url) {
		// Both schemes are claimed only when LeService allows P2P; otherwise liveManager tries its
		// other parsers.
		if (LeService.canStartP2P
				&& (url.startsWith("letv_p2p://") || url.startsWith("letv://")))
			return true;
		return false;
	}

	@Override
	public boolean parser(String url) {
		try {
			String leURL = url;
			if (url.startsWith("letv://"))
				leURL = String
						.format("http://live.gslb.letv.com/gslb?stream_id=%s&tag=live&ext=m3u8&sign=live_tv&platid=10&splatid=1015&termid=3&playid=1&play=0&ostype=android&hwtype=androidos",
								url.substring(7));
			else
				leURL = "http://" + url.substring(11)
						+ "&platid=10&splatid=1015&termid=3&playid=1&play=0&ostype=android&hwtype=androidos";
			if (leURL != null) {
				leURL = Replace(leURL);
				// NO_WRAP keeps the encoded URL on one line so it fits in a query parameter.
				m_url = String.format("http://%s:%d/play?enc=base64&url=%s&mediatype=m3u8",
						"127.0.0.1", 16990, 
						Base64.encodeToString(leURL.getBytes(), Base64.NO_WRAP));
				return true;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}
}
