package com.caltevel.live.favorites;

/**
 * Type of ChannelManager.settings; nothing in the program calls a member of it.
 */
public class FavoriteStore {
}
