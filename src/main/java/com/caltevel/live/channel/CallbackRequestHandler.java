package com.caltevel.live.channel;

import android.os.Handler;

import com.caltevel.live.util.CommonUtils;

import org.apache.http.HttpRequest;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.entity.StringEntity;
import org.apache.http.protocol.HttpContext;
import org.apache.http.protocol.HttpRequestHandler;

import java.net.URLDecoder;

/**
 * HTTP handler bound to one path. It holds a Handler through which it can post messages back to
 * the caller's thread.
 */
public class CallbackRequestHandler implements HttpRequestHandler {
	private String path;
	private Handler callbackHandler;

	/** Message to the handler: play the link in obj. */
	public static final int MSG_PLAY_LINK = 102;
	
	public CallbackRequestHandler(String path, Handler handler) {
		this.path = path;
		this.callbackHandler = handler;
	}

	/**
	 * A request such as /play?url=<url-encoded link> sends the link to the handler; one without a
	 * url parameter answers 400.
	 */
	@Override
	public void handle(HttpRequest request, HttpResponse response,
			HttpContext context) {
		String link = getLink(request.getRequestLine().getUri());
		if (CommonUtils.isEmpty(link)) {
			response.setStatusCode(HttpStatus.SC_BAD_REQUEST);
			return;
		}
		callbackHandler.obtainMessage(MSG_PLAY_LINK, link).sendToTarget();
		response.setEntity(new StringEntity("ok", "UTF-8"));
	}
	
	/**
	 * The decoded url parameter of the request path, or null.
	 */
	private String getLink(String path) {
		try {
			String value = CommonUtils.getQueryParam(path, "url");
			return value == null ? null : URLDecoder.decode(value, "UTF-8");
		} catch (Exception e) {
			return null;
		}
	}
}
