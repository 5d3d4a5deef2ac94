/*
 * Base parser: subclasses claim links in isFactory and set m_url in parser, which callers read
 * back with GetUrl. The defaults reject every link.
 */
package com.privinor.util.live;

public class liveBase {
	protected String m_url;
	/**
	 * Base address that subclasses such as taobao put in front of request paths; liveManager
	 * copies its own value in.
	 */
	protected String m_server = "";
	protected LiveEvent m_listener;

	public boolean parser(String url) {
		return false;
	}

	public boolean isFactory(String url) {
		return false;
	}

	public String GetUrl() {
		return m_url;
	}
	
	public void SetListener(LiveEvent listener){
		m_listener = listener;
	}
	
	public void SetServer(String url){
		m_server = url;
	}
	
	public String GetServer(){
		return m_server;
	}
}
