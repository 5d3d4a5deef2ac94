package com.caltevel.live.channel;

import org.apache.http.HttpServerConnection;
import org.apache.http.protocol.BasicHttpContext;
import org.apache.http.protocol.HttpService;

/**
 * Thread that serves requests on one accepted connection using the given HttpService.
 */
public class HttpServerThread extends Thread {
	private final HttpService service;
	private final HttpServerConnection connection;

	public HttpServerThread(HttpService service, HttpServerConnection connection) {
		this.service = service;
		this.connection = connection;
	}
	
	/**
	 * Handles one request after another until the peer closes the connection or it fails, then
	 * shuts the connection down.
	 */
    @Override
	public void run() {
		try {
			while (!Thread.interrupted() && connection.isOpen())
				service.handleRequest(connection, new BasicHttpContext());
		} catch (Exception e) {
			// the peer closed the connection or sent something unreadable
		} finally {
			try {
				connection.shutdown();
			} catch (Exception e) {
			}
		}
	}

}
