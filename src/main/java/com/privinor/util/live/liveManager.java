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
		// The threads started below read this field rather than the local, so it must hold the
		// current link before they start.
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
					if (m_force.parser(m_url)) {
						m_listener.UrlParserEvent(m_force.GetUrl(), m_url);
					} else
						m_listener.UrlParserFailed();
				}
			};
			t.start();
			return true;
		} else if (m_hifuntv.isFactory(url)) {
			Thread t = new Thread() {
				public void run() {
					HifuntvParserEvent();
				}
			};
			t.start();
			return true;

		} else if (m_taobao.isFactory(url)) {
			Thread t = new Thread() {
				public void run() {
					TaobaoParserEvent();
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
						letvProxyEvent();
					else
						m_listener.UrlParserEvent(url, url);
				};
			};
			t.start();
		
			return true;
		}
		return false;
	}

	final void TaobaoParserEvent() {
		// Copies the server base at parse time, so taobao builds its request against this
		// manager's current server.
		m_taobao.SetServer(GetServer());
		if (m_taobao.parser(m_url)) {
			m_listener.UrlParserEvent(m_taobao.GetUrl(), m_url);
		} else
			m_listener.UrlParserFailed();
	}

	final void letvProxyEvent() {
		if (m_proxy.parser(m_url)) {
			m_listener.UrlParserEvent(m_proxy.GetUrl(), m_url);
		} else
			m_listener.UrlParserFailed();
	}

	final void HifuntvParserEvent() {
		if (m_hifuntv.parser(m_url)) {
			m_listener.UrlParserEvent(m_hifuntv.GetUrl(), m_url);
		} else
			m_listener.UrlParserFailed();
	}
}
