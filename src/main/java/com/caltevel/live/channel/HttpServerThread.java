package com.caltevel.live.channel;

import com.ali.fixHelper;

import org.apache.http.HttpServerConnection;
import org.apache.http.protocol.HttpService;

/**
 * Thread that serves requests on one accepted connection using the given HttpService.
 */
public class HttpServerThread extends Thread {
	private final HttpService service;
	private final HttpServerConnection connection;

	static {
		fixHelper.fixfunc(new int[]{1872, 1});
	}
	
	public HttpServerThread(HttpService service, HttpServerConnection connection) {
		this.service = service;
		this.connection = connection;
	}
	
    @Override
	public native void run();

}
