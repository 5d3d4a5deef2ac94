package com.caltevel.live.channel;

import android.content.Context;
import android.os.Handler;

import com.caltevel.live.favorites.FavoriteStore;
import com.caltevel.live.favorites.FavoriteWriter;
import com.caltevel.live.util.AppConfig;
import com.caltevel.live.util.Channel;
import com.caltevel.live.util.ChannelCategory;
import com.caltevel.live.util.CommonUtils;

import com.google.gson.Gson;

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
	public ArrayList<ChannelCategory> channelGroups;

	/** Group and position in it of the current channel, and the number of channels in all groups. */
	public int classIndex = 0;
	public int channelIndex = 0;
	public int channelCount = 0;

	/** Messages to the handler given to init: the list is loaded; play the Channel in obj. */
	public static final int MSG_LIST_READY = 100;
	public static final int MSG_PLAY_CHANNEL = 101;
	
	public int retryCount = 0;
	public int errorCount = 0;
	public int pendingCount = 0;
	
	private String lastMessage = "";
	private long lastUpdateTime = 0;

	static {
		instance = null;
	}

	private ChannelManager() {
	}

	/**
	 * Fetches the JSON list at AppConfig.liveListUrl and keeps a copy of it in the app's files; when
	 * the fetch or its parse fails, the last copy is read instead. Null when neither gives a list.
	 */
	private ArrayList<ChannelCategory> loadList(Context ctx) {
		File copy = new File(ctx.getFilesDir(), "channels.json");
		String text = CommonUtils.fetchUrlContent(AppConfig.liveListUrl, "utf-8", 6000);
		ArrayList<ChannelCategory> list = parseList(text);
		if (list == null)
			return readCopy(copy);
		CommonUtils.writeStringToFile(text, copy.getAbsolutePath());
		return list;
	}

	private ArrayList<ChannelCategory> parseList(String text) {
		if (CommonUtils.isEmpty(text))
			return null;
		try {
			return new Gson().fromJson(text, new ChannelListToken(this).getType());
		} catch (Exception e) {
			CommonUtils.logError("bluesky", "bad channel list " + e);
			return null;
		}
	}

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
			instance.setup(ctx, handler);
		} 
	}

	/**
	 * Static accessor that lets companion classes call the private loadOnWorker() on a given
	 * manager.
	 */
	static void load(ChannelManager manager) {
		manager.loadOnWorker();
	}

	/**
	 * Static accessor that exposes the manager's private handler to companion classes.
	 */
	static Handler getHandler(ChannelManager manager) {
		return manager.handler;
	}

	private native String a(String path, Context ctx);

	private ArrayList<ChannelCategory> readCopy(File copy) {
		return copy.exists() ? parseList(CommonUtils.readFileToString(copy)) : null;
	}

	/**
	 * Keeps the context and handler, then loads the list on the worker thread (loadOnWorker()).
	 */
	private void setup(Context ctx, Handler handler) {
		context = ctx;
		this.handler = handler;
		workerThread = new ManagerThread(this, "ChannelManager");
		workerThread.start();
	}

	private native void d(Context ctx);

	private native int b(String filename);

	/**
	 * Runs on the worker thread: loads the list, counts its channels and tells the handler.
	 */
	private void loadOnWorker() {
		ArrayList<ChannelCategory> groups = loadList(context);
		int count = 0;
		if (groups != null) {
			for (ChannelCategory group : groups)
				count += group.channels.size();
		}
		channelGroups = groups;
		channelCount = count;
		initialized = true;
		handler.sendEmptyMessage(MSG_LIST_READY);
	}

	private native int c(Context ctx);

	public native void c();

	private native void e();

	public native void a(int num);

	/**
	 * Plays the first channel numbered num and returns 0; returns -1 when no channel has that
	 * number.
	 */
	public int playByTvno(int num) {
		if (channelGroups == null)
			return -1;
		for (int c = 0; c < channelGroups.size(); c++) {
			ArrayList<Channel> list = channelGroups.get(c).channels;
			for (int i = 0; i < list.size(); i++) {
				if (list.get(i).getTvno() == num) {
					playChannel(c, i, 0, 0);
					return 0;
				}
			}
		}
		return -1;
	}

	public native int a(Context ctx);

	public native String[] a(String channelId);

	/**
	 * The current channel, or null when the list has none at the current position.
	 */
	public Channel currentChannel() {
		try {
			return channelGroups.get(classIndex).channels.get(channelIndex);
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * Makes the channel at position of group current and sends it to the handler to be played,
	 * with seconds and param as the message's two arguments.
	 */
	public void playChannel(int group, int position, int seconds, int param) {
		classIndex = group;
		channelIndex = position;
		handler.obtainMessage(MSG_PLAY_CHANNEL, seconds, param, currentChannel()).sendToTarget();
	}
	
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
