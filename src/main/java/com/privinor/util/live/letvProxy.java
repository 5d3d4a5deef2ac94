/*
 * Starts a native proxy through COM and rewrites some links so players fetch them through it.
 * parser follows up to two 302 redirects by hand with automatic redirects off. When the first
 * target contains /leId/ and leads to a second one, it points m_url at the proxy port with the
 * second target URL-encoded; otherwise m_url keeps the link.
 * StartLetvProxy must run first so that m_proxyPort matches the running server.
 */
package com.privinor.util.live;

import android.content.Context;

import com.caltevel.live.util.CommonUtils;
import com.privinor.util.COM;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.apache.http.HttpStatus;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.protocol.HTTP;

public class letvProxy extends liveBase {

	static private COM m_com = null;
	static private int m_proxyPort = 8080;

	public static boolean StartLetvProxy(Context context) {
		m_com = COM.GetInstand(context);
		if (m_com != null) {
			// try successive ports until the native proxy reports it is running
			for(int i = 0;i < 100;i++){
				m_com.SetState("startServer=" + m_proxyPort);
				// A getserver reply of 0 means the server started. A non-numeric reply parses as
				// -1, so the loop moves to the next port, trying 8080 through 8179 on the first
				// call.
				if (CommonUtils.parseIntOrDefault(m_com.GetState("getserver"), -1) == 0)
					return true;
				m_proxyPort++;
			}
		}
		return false;
	}

	public static boolean StopLetvProxy() {
		if (m_com != null)
			m_com.SetState("stopServer=" + 0);
		return true;
	}

	private String getEncodeUrl(String url) {
		String string = "";
		try {
			string = URLEncoder.encode(url, HTTP.UTF_8);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return string;
	}

	private String GetJump302Url(String url) {
		LHttp http = new LHttp(url, false);
		try {
			http.SetUserAgent("AppleCoreMedia/1.0.0.9A405 (iPad; U; CPU OS 5_0_1 like Mac OS X; zh_cn)");
			http.Get();
			if (http.getState() == HttpStatus.SC_MOVED_TEMPORARILY)
				return http.GetLocation();
		} catch (ClientProtocolException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} finally {
			http.Close();
		}
		// An empty string stands for any exception or a non-302 status, and parser then keeps the
		// original URL.
		return "";
	}

	@Override
	public boolean parser(String url) {
		// Links without the marker text pass through unchanged.
		if (url.indexOf("privinor") == -1)
			m_url = url;
		else {
			String tmp = GetJump302Url(url);
			if (tmp.length() == 0)
				m_url = url;
			else {
				if (tmp.indexOf("/leId/") == -1 || (tmp = GetJump302Url(tmp)).length() == 0)
					m_url = url;
				else
					m_url = "http://127.0.0.1:" + m_proxyPort + "/?url="
							+ getEncodeUrl(tmp) + "&ext=m3u8";
			}
		}
		return true;
	}

	@Override
	public boolean isFactory(String url) {
		return true;
	}
}
