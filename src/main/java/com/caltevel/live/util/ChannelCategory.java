package com.caltevel.live.util;

import android.content.Context;

import java.util.ArrayList;

/**
 * One group of the JSON channel list, with its channels in list order.
 */
public class ChannelCategory {
	public String name;
	public ArrayList<Channel> channels = new ArrayList<Channel>();

	public String getName(Context context) {
		return name;
	}
}
