/*
 * Gson type token for an ArrayList of ChannelCategory, which ChannelManager.parseList uses to read
 * the channel list JSON.
 */
package com.caltevel.live.channel;

import com.google.gson.reflect.TypeToken;
import com.caltevel.live.util.ChannelCategory;

import java.util.ArrayList;

class ChannelListToken extends TypeToken<ArrayList<ChannelCategory>> {

	final ChannelManager manager;
	
	ChannelListToken(ChannelManager manager) {
		this.manager = manager;
	}
}
