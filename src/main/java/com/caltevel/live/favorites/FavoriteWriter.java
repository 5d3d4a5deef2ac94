package com.caltevel.live.favorites;

/**
 * Type of ChannelManager.listener; nothing in the program calls a member of it.
 */
public class FavoriteWriter {
}
