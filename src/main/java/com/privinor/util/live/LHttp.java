/*
 * Binds one Apache DefaultHttpClient to a single URL and uses it for GET, form POST and file
 * download. Each request method resets m_state, adds the optional Cookie, User-Agent and Referer
 * headers, executes, then passes the response to LoadStream or LoadFileStream. Those two record
 * the status, collect the body, save cookies and capture a 302 Location. Callers read the outcome
 * afterwards through getResult, getState and GetLocation. Cookies persist in default shared
 * preferences keyed by the URL host, so the four-argument constructor is needed when cookies are
 * on.
 */
package com.privinor.util.live;

import android.content.Context;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.params.ClientPNames;
import org.apache.http.cookie.Cookie;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.util.EntityUtils;

public final class LHttp {
	private HttpGet m_get;
	private HttpPost m_post;
	/**
	 * Last HTTP status code, or -1 when execute throws before a response arrives.
	 */
	private int m_state = -1;
	/**
	 * Response body text, with lines appended without separators; the builder is not cleared
	 * between requests on the same instance.
	 */
	private StringBuilder m_result = new StringBuilder();
	private static final int TIMEOUT = 60;

	private boolean isCookies = false;
	private Context m_context;
	/**
	 * Host part of m_url, used as the shared-preferences key for cookies; it stays null if the URL
	 * is malformed.
	 */
	private String m_host;
	private String m_userAgent = "";
	private String m_referer = "";
	/**
	 * Set only on a 302 response that carries a Location header; otherwise it keeps its last
	 * value.
	 */
	private String m_location = null;
	private boolean m_isAutoJump = true;
	private HttpParams m_params;
	private DefaultHttpClient m_client;
	private String m_url;

	public LHttp(String url, boolean isAutoJump) {
		m_url = url;
		// Must run before createHttpParams, which copies m_isAutoJump into the redirect setting.
		SetAutoJump(isAutoJump);
		m_params = createHttpParams();
		m_client = new DefaultHttpClient(m_params);
	}

	public LHttp(String url, Context context, boolean cookies, boolean isAutoJump) {
		m_context = context;
		m_url = url;
		SetAutoJump(isAutoJump);
		m_params = createHttpParams();
		m_client = new DefaultHttpClient(m_params);
		isCookies = cookies;
		try {
			m_host = new URL(m_url).getHost();
		} catch (MalformedURLException e) {
			e.printStackTrace();
		}
	}

	private int LoadFileStream(String filePath, HttpResponse httpResponse) throws IOException {
		InputStream inputStream;
		OutputStream outputStream;
		m_state = httpResponse.getStatusLine().getStatusCode();
		if (m_state == HttpStatus.SC_OK && httpResponse != null) {
			inputStream = httpResponse.getEntity().getContent();
			try {
				// Copies into a .tmp sibling and renames only after the whole body is written, so
				// /sdcard/a.ts is first filled as /sdcard/a.ts.tmp.
				File file = new File(filePath + ".tmp");
				if (file.exists())
					file.delete();
				file.createNewFile();
				outputStream = new FileOutputStream(file);
				try {
					byte[] buffer = new byte[10240];
					int offset;
					while ((offset = inputStream.read(buffer)) != -1)
						outputStream.write(buffer, 0, offset);
					outputStream.flush();
				} finally {
					outputStream.close();
				}
				file.renameTo(new File(filePath));
			} finally {
				inputStream.close();
			}
		}
		EntityUtils.consume(httpResponse.getEntity());
		if (isCookies && m_state == HttpStatus.SC_OK)
			getCookie(m_client);
		// A 302 reaches this point only when the client was built with isAutoJump false; otherwise
		// the library follows the redirect itself.
		if (m_state == HttpStatus.SC_MOVED_TEMPORARILY && httpResponse.getLastHeader("Location") != null)
			m_location = httpResponse.getLastHeader("Location").getValue();
		// Returns 0 on success and the raw status code otherwise, e.g. 404 or 302.
		if (m_state == HttpStatus.SC_OK)
			return 0;
		return m_state;
	}

	private int LoadStream(HttpResponse httpResponse) throws IOException {
		m_state = httpResponse.getStatusLine().getStatusCode();
		if (m_state == HttpStatus.SC_OK && httpResponse != null) {
			BufferedReader httpBuffer;
			httpBuffer = new BufferedReader(new InputStreamReader(httpResponse.getEntity().getContent()));
			String httpTemp;
			// readLine strips line terminators, so a multi-line body is joined into one string.
			while ((httpTemp = httpBuffer.readLine()) != null)
				m_result.append(httpTemp);
			httpBuffer.close();
		}
		EntityUtils.consume(httpResponse.getEntity());
		if (isCookies && m_state == HttpStatus.SC_OK)
			getCookie(m_client);
		if (m_state == HttpStatus.SC_MOVED_TEMPORARILY && httpResponse.getLastHeader("Location") != null)
			m_location = httpResponse.getLastHeader("Location").getValue();
		if (m_state == HttpStatus.SC_OK)
			return 0;
		return m_state;
	}

	private void getCookie(DefaultHttpClient client) {
		List<Cookie> cookies = client.getCookieStore().getCookies();
		StringBuffer tmp = new StringBuffer();
		String key;
		String value;
		for (int i = 0; i < cookies.size(); i++) {
			Cookie cookie = cookies.get(i);
			key = cookie.getName();
			value = cookie.getValue();
			// Cookies with an empty name or value are skipped. The rest are serialized as
			// name=value; pairs, e.g. a=1;b=2;, replacing the stored string for this host.
			if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
					tmp.append(key + "=");
					tmp.append(value + ";");
			}
		}
		PreferenceManager.getDefaultSharedPreferences(m_context).edit().putString(m_host, tmp.toString()).commit();
	}

	public int DownloadFile(String filePath) throws IOException {
		m_state = -1;
		m_get = new HttpGet(m_url);
		if (isCookies)
			m_get.setHeader("Cookie", PreferenceManager.getDefaultSharedPreferences(m_context).getString(m_host, ""));
		if (m_userAgent.length() != 0)
			m_get.setHeader("User-Agent", m_userAgent);
		if (m_referer.length() != 0)
			m_get.setHeader("Referer", m_referer);
		return LoadFileStream(filePath, m_client.execute(m_get));
	}

	public int Get() throws IOException {
		// Resetting first means getState reports -1 if execute throws.
		m_state = -1;
		m_get = new HttpGet(m_url);
		if (isCookies)
			m_get.setHeader("Cookie", PreferenceManager.getDefaultSharedPreferences(m_context).getString(m_host, ""));
		if (m_userAgent.length() != 0)
			m_get.setHeader("User-Agent", m_userAgent);
		if (m_referer.length() != 0)
			m_get.setHeader("Referer", m_referer);
		return LoadStream(m_client.execute(m_get));
	}

	public String GetLocation() {
		return m_location;
	}

	/** Shuts the client's connection manager down, closing its sockets; the instance is done. */
	public void Close() {
		m_client.getConnectionManager().shutdown();
	}

	public int Post(String post) throws IOException {
		m_state = -1;
		m_post = new HttpPost(m_url);
		if (isCookies)
			m_post.setHeader("Cookie", PreferenceManager.getDefaultSharedPreferences(m_context).getString(m_host, ""));
		if (m_userAgent.length() != 0)
			m_post.setHeader("User-Agent", m_userAgent);
		if (m_referer.length() != 0)
			m_post.setHeader("Referer", m_referer);
		StringEntity entity = new StringEntity(post, "utf-8");
		entity.setContentType("application/x-www-form-urlencoded;charset=UTF-8");
		m_post.setEntity(entity);
		return LoadStream(m_client.execute(m_post));
	}

	public void SetAutoJump(boolean isAuto) {
		m_isAutoJump = isAuto;
	}

	public void SetReferer(String referer) {
		m_referer = referer;
	}

	public void SetUserAgent(String userAgent) {
		m_userAgent = userAgent;
	}

	public HttpParams createHttpParams() {
		// Takes the default parameter set from a throwaway client, then applies the redirect flag,
		// 60-second connect and read timeouts, and a 40 KB socket buffer.
		HttpParams params = (new DefaultHttpClient()).getParams();
		params.setParameter(ClientPNames.HANDLE_REDIRECTS, m_isAutoJump);
		HttpConnectionParams.setConnectionTimeout(params, TIMEOUT * 1000);
		HttpConnectionParams.setSoTimeout(params, TIMEOUT * 1000);
		HttpConnectionParams.setSocketBufferSize(params, 40 * 1024);
		return params;
	}
	
	public String getResult(){
		return m_result.toString();
	}
	public int getState(){
		return m_state;
	}
}
