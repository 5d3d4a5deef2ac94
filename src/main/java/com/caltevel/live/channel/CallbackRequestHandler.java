package com.caltevel.live.channel;

import android.os.Handler;

import com.ali.fixHelper;

import org.apache.http.HttpRequest;
import org.apache.http.HttpResponse;
import org.apache.http.protocol.HttpContext;
import org.apache.http.protocol.HttpRequestHandler;

/**
 * HTTP handler bound to one path. It holds a Handler through which it can post messages back to
 * the caller's thread.
 */
public class CallbackRequestHandler implements HttpRequestHandler {
	private String path;
	private Handler callbackHandler;

	static {
		fixHelper.fixfunc(new int[]{1626, 1627});
	}
	
	public CallbackRequestHandler(String path, Handler handler) {
		this.path = path;
		this.callbackHandler = handler;
	}

	@Override
	public native void handle(HttpRequest request, HttpResponse response,
			HttpContext context);
	
	private native String a(String path);
}
