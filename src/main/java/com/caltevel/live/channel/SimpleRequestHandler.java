package com.caltevel.live.channel;

import com.ali.fixHelper;

import org.apache.http.HttpRequest;
import org.apache.http.HttpResponse;
import org.apache.http.protocol.HttpContext;
import org.apache.http.protocol.HttpRequestHandler;

/**
 * HTTP request handler that keeps only the path it was created with.
 */
public class SimpleRequestHandler implements HttpRequestHandler {
	private String path;

	static {
		fixHelper.fixfunc(new int[]{1606, 1});
	}

	public SimpleRequestHandler(String path) {
		this.path = path;
	}

	@Override
	public native void handle(HttpRequest request, HttpResponse response,
			HttpContext context);
}
