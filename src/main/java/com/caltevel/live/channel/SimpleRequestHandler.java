package com.caltevel.live.channel;

import org.apache.http.HttpRequest;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.entity.FileEntity;
import org.apache.http.protocol.HttpContext;
import org.apache.http.protocol.HttpRequestHandler;

import java.io.File;

/**
 * HTTP request handler that keeps only the path it was created with, and answers every request
 * with the file at that path (404 while there is none).
 */
public class SimpleRequestHandler implements HttpRequestHandler {
	private String path;

	public SimpleRequestHandler(String path) {
		this.path = path;
	}

	@Override
	public void handle(HttpRequest request, HttpResponse response,
			HttpContext context) {
		File file = new File(path);
		if (file.isFile())
			response.setEntity(new FileEntity(file));
		else
			response.setStatusCode(HttpStatus.SC_NOT_FOUND);
	}
}
