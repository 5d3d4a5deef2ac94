/*
 * The local web service's listener: accepts connections on the port and serves each on its own
 * HttpServerThread. /play?url=<link> hands a link to the player's handler, /index.html answers with
 * that file of the data dir, and every other path lists or downloads what lies under the dir.
 */
package com.lorbevel.live.channel;

import android.os.Handler;
import android.util.Log;

import com.caltevel.live.channel.CallbackRequestHandler;
import com.caltevel.live.channel.FileListingHandler;
import com.caltevel.live.channel.HttpServerThread;
import com.caltevel.live.channel.SimpleRequestHandler;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;

import org.apache.http.impl.DefaultBHttpServerConnection;
import org.apache.http.protocol.HttpProcessorBuilder;
import org.apache.http.protocol.HttpService;
import org.apache.http.protocol.ResponseConnControl;
import org.apache.http.protocol.ResponseContent;
import org.apache.http.protocol.ResponseDate;
import org.apache.http.protocol.ResponseServer;
import org.apache.http.protocol.UriHttpRequestHandlerMapper;

public class WebServerThread extends Thread {
	private final int port;
	private final HttpService service;
	private ServerSocket serverSocket;

	public WebServerThread(int port, String dir, Handler handler) {
		super("WebServerThread");
		this.port = port;
		UriHttpRequestHandlerMapper mapper = new UriHttpRequestHandlerMapper();
		mapper.register("*", new FileListingHandler(dir));
		mapper.register("/play", new CallbackRequestHandler("/play", handler));
		mapper.register("/index.html", new SimpleRequestHandler(dir + "index.html"));
		service = new HttpService(HttpProcessorBuilder.create().add(new ResponseDate())
				.add(new ResponseServer("live")).add(new ResponseContent())
				.add(new ResponseConnControl()).build(), mapper);
	}

	@Override
	public void run() {
		try {
			synchronized (this) {
				serverSocket = new ServerSocket(port);
			}
			while (!serverSocket.isClosed()) {
				Socket socket = serverSocket.accept();
				DefaultBHttpServerConnection connection = new DefaultBHttpServerConnection(8 * 1024);
				connection.bind(socket);
				HttpServerThread worker = new HttpServerThread(service, connection);
				worker.setDaemon(true);
				worker.start();
			}
		} catch (IOException e) {
			// stopServer closed the socket, or the port could not be opened
			Log.i("WebServerThread", "stopped: " + e);
		}
	}

	public synchronized void stopServer() {
		try {
			if (serverSocket != null)
				serverSocket.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		interrupt();
	}
}
