package com.privinor.util.live;

import android.content.Context;

import com.letv.pp.service.LeService;

import java.util.List;

public class liveManager extends liveBase {
	private LUrl m_lurl;
	private hifuntv m_hifuntv;
	private letv m_letv;
	forceTV m_force;
	private taobao m_taobao;
	private letvProxy m_proxy;
	
	public liveManager(Context context) {
		LeService.GetInstand(context);
		m_hifuntv = new hifuntv();
		m_letv = new letv();
		m_taobao = new taobao();
		m_force = new forceTV();
		m_lurl = new LUrl();
		m_proxy = new letvProxy();
	}

	/**
	 * Returns true when a result has been delivered or will arrive from a thread. It returns false
	 * only after a synchronous failure, which has already been reported.
	 */
	public boolean parser(List<String> msg) {
		final String sid = msg.get(0);
		final String url = msg.get(1);
		// GetUrl reads the latest link; the threads started below take the local, so a later call
		// cannot change the link they parse.
		m_url = url;
		if (m_letv.isFactory(url)) {
			if (m_letv.parser(url)) {
				m_listener.UrlParserEvent(m_letv.GetUrl(), url);
				return true;
			} else
				m_listener.UrlParserFailed();
		} else if (m_force.isFactory(url)) {
			Thread t = new Thread() {
				public void run() {
					if (m_force.parser(url)) {
						m_listener.UrlParserEvent(m_force.GetUrl(), url);
					} else
						m_listener.UrlParserFailed();
				}
			};
			t.start();
			return true;
		} else if (m_hifuntv.isFactory(url)) {
			Thread t = new Thread() {
				public void run() {
					HifuntvParserEvent(url);
				}
			};
			t.start();
			return true;

		} else if (m_taobao.isFactory(url)) {
			Thread t = new Thread() {
				public void run() {
					TaobaoParserEvent(url);
				}
			};
			t.start();
			return true;
		} else if (m_lurl.isFactory(url)) {
			if (m_lurl.parser(url)) {
				m_listener.UrlParserEvent(m_lurl.GetUrl(), url);
				return true;
			} else
				m_listener.UrlParserFailed();
		} else {
			Thread t = new Thread() {
				public void run() {
					if ("b".equals(sid))
						letvProxyEvent(url);
					else
						m_listener.UrlParserEvent(url, url);
				};
			};
			t.start();
		
			return true;
		}
		return false;
	}

	final void TaobaoParserEvent(String url) {
		// Copies the server base at parse time, so taobao builds its request against this
		// manager's current server.
		m_taobao.SetServer(GetServer());
		if (m_taobao.parser(url)) {
			m_listener.UrlParserEvent(m_taobao.GetUrl(), url);
		} else
			m_listener.UrlParserFailed();
	}

	final void letvProxyEvent(String url) {
		if (m_proxy.parser(url)) {
			m_listener.UrlParserEvent(m_proxy.GetUrl(), url);
		} else
			m_listener.UrlParserFailed();
	}

	final void HifuntvParserEvent(String url) {
		if (m_hifuntv.parser(url)) {
			m_listener.UrlParserEvent(m_hifuntv.GetUrl(), url);
		} else
			m_listener.UrlParserFailed();
	}
}
