package com.caltevel.live.channel;

import android.content.Context;
import android.os.Handler;

import com.ali.fixHelper;
import com.caltevel.live.favorites.FavoriteStore;
import com.caltevel.live.favorites.FavoriteWriter;
import com.caltevel.live.util.Channel;
import com.caltevel.live.util.ChannelCategory;
import com.caltevel.live.util.CommonUtils;

import java.io.File;
import java.util.ArrayList;

import org.dom4j.Document;

/**
 * Process-wide singleton. It is created by init(), and getInstance() returns null until init() has
 * run.
 */
public class ChannelManager {
	public static ChannelManager instance;

	
	private boolean initialized;
	private Context context;
	private Handler handler;
	private String configUrl;
	
	/** The manager worker thread */
	public ManagerThread workerThread;
	
	public FavoriteWriter listener;
	
	public FavoriteStore settings;
	
	/** stores all the channel list */
	public ArrayList<ChannelCategory> channels;
	
	public int retryCount = 0;
	public int errorCount = 0;
	public int pendingCount = 0;
	
	private String lastMessage = "";
	private long lastUpdateTime = 0;

	static {
		// registers the native method bodies of this class
		fixHelper.fixfunc(new int[]{1996, 1997, 1998, 1999, 2000, 2001, 2002, 2003, 2004, 2005, 2006, 2007, 2008,
				2009, 2010, 2011, 2012, 2013, 2014, 2015, 2016, 2017, 2018, 2019, 2020});
		instance = null;
	}

	private ChannelManager() {
	}

	private native ArrayList<ChannelCategory> b(Context ctx);

	/**
	 * Get the single instance of this class.
	 * @return The single instance of this class.
	 */
	public static ChannelManager getInstance() {
		if (instance == null) {
			CommonUtils.logError("bluesky", "ChannelManger not init!");
		} 
		return instance;
	}
	
	/**
	 * Initializes the single instance of this class.
	 * @param ctx The context
	 * @param handler The handler
	 */
	public static void init(Context ctx, Handler handler) {
		// Only the first call creates and sets up the instance. Later calls do nothing, so their
		// context and handler are ignored.
		if (instance == null) {
			synchronized (ChannelManager.class) {
				instance = new ChannelManager();
			}
			// Setup runs outside the synchronized block, after the instance is already visible
			// through getInstance().
			instance.b(ctx, handler);
		} 
	}

	/**
	 * Static accessor that lets companion classes call the private d() on a given manager.
	 */
	static void access$3000(ChannelManager manager) {
		manager.d();
	}

	/**
	 * Static accessor that exposes the manager's private handler to companion classes.
	 */
	static Handler access$3200(ChannelManager manager) {
		return manager.handler;
	}

	private native String a(String path, Context ctx);

	private native ArrayList<ChannelCategory> 
	a(File name);

	private native void b(Context ctx, Handler handler);

	private native void d(Context ctx);

	private native int b(String filename);

	private native void d();

	private native int c(Context ctx);

	public native void c();

	private native void e();

	public native void a(int num);

	public native int b(int num);

	public native int a(Context ctx);

	public native String[] a(String channelId);

	public native Channel b();

	public native void a(int eventType, int channelId, int seconds, int param);
	
	public native void a(int channelId, int position, int duration);

	private native void a(Channel name);

	private native void a(ArrayList<Channel> name);

	private native void b(Channel name);

	private native void a(Context ctx, String configUrl, String text);
	
	private native int c(String channelId);

	private native void e(Context ctx);
	
	private native void a(Document doc, ArrayList<Channel> name);
	
	private native void a(Document node, Channel src, String channelId,
			String categories, Boolean selected);
}
