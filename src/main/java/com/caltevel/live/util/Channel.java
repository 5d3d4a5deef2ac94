package com.caltevel.live.util;

import java.util.ArrayList;

/**
 * One channel of the JSON channel list. Each link is a [sid, url] pair, the form
 * liveManager.parser takes; the id keys the channel's EPG.
 */
public class Channel {
	public String id;
	public int tvno;
	public String name;
	public ArrayList<ArrayList<String>> links;

	public int getTvno() {
		return tvno;
	}

	public String getName() {
		return name;
	}
}
