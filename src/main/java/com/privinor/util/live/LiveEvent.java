/*
 * Callback through which parsers report a resolved stream URL together with its source link, or a
 * failure.
 */
package com.privinor.util.live;

public interface LiveEvent {
	public int UrlParserEvent(String url, String title);
	public void UrlParserFailed();
}
