/*
 * The player: plays channels and pushed links on the activity's VideoView. Every link is resolved
 * through liveManager first; its result comes back as a message on playHandler, which also takes
 * ChannelManager's list-ready and play messages, the web service's pushed links and the online
 * configuration's logo message (107). While a stream buffers the download speed is shown.
 */
package com.lorbevel.live.player;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import com.caltevel.live.channel.CallbackRequestHandler;
import com.caltevel.live.channel.ChannelManager;
import com.caltevel.live.util.AppConfig;
import com.caltevel.live.util.Channel;
import com.caltevel.live.util.CommonUtils;
import com.caltevel.live.util.NetSpeedMonitor;
import com.dornenor.liveplugin.utils.Tools;
import com.lorbevel.live.R;
import com.lorbevel.live.ui.channel.ProgramBar;
import com.lorbevel.live.ui.componts.Toaster;
import com.privinor.util.live.LiveEvent;
import com.privinor.util.live.letvProxy;
import com.privinor.util.live.liveManager;

import java.io.File;
import java.util.Arrays;
import java.util.List;

public class PlayerManager implements LiveEvent {
	/** Set by the online configuration: "cntinit" 0 turns playing at start off. */
	public static boolean autoPlay = true;
	public static int displayMode = 4;
	public static int scaleMode = 4;

	/** The native letv proxy engine that letvProxy starts (stubs/native). */
	static final String PROXY_LIBRARY = "letvproxy";

	private static final int MSG_RESOLVED = 103;
	private static final int MSG_RESOLVE_FAILED = 104;
	/** Sent by the online configuration when the logo address changes. */
	public static final int MSG_SHOW_LOGO = 107;

	private static PlayerManager instance;

	public final Handler playHandler = new PlayHandler(this);
	private final Activity activity;
	private final VideoView videoView;
	private final TextView speedView;
	private final ImageView logoView;
	private final liveManager links;

	public PlayerManager(Activity activity, VideoView videoView) {
		this.activity = activity;
		this.videoView = videoView;
		speedView = activity.findViewById(R.id.speed);
		logoView = activity.findViewById(R.id.logo);
		videoView.setOnInfoListener(new MediaPlayer.OnInfoListener() {
			public boolean onInfo(MediaPlayer mp, int what, int extra) {
				if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START)
					NetSpeedMonitor.startMonitor(speedView);
				else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END)
					NetSpeedMonitor.stopMonitor();
				return false;
			}
		});
		videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
			public void onPrepared(MediaPlayer mp) {
				NetSpeedMonitor.stopMonitor();
			}
		});
		links = new liveManager(activity);
		links.SetListener(this);
		if (Tools.load(PROXY_LIBRARY))
			letvProxy.StartLetvProxy(activity);
		instance = this;
		showLogo();
	}

	public static PlayerManager getInstance() {
		return instance;
	}

	/** Stops the proxy engine; the activity calls it when it ends. */
	public void release() {
		videoView.stopPlayback();
		NetSpeedMonitor.stopMonitor();
		letvProxy.StopLetvProxy();
	}

	void handleMessage(Message msg) {
		switch (msg.what) {
		case ChannelManager.MSG_LIST_READY:
			if (autoPlay)
				play(ChannelManager.getInstance().currentChannel());
			break;
		case ChannelManager.MSG_PLAY_CHANNEL:
			play((Channel) msg.obj);
			break;
		case CallbackRequestHandler.MSG_PLAY_LINK:
			resolve(Arrays.asList("", (String) msg.obj));
			break;
		case MSG_RESOLVED:
			NetSpeedMonitor.startMonitor(speedView);
			videoView.setVideoPath((String) msg.obj);
			videoView.start();
			break;
		case MSG_RESOLVE_FAILED:
			Toaster.showShort("~_~ 播放地址解析失败!");
			break;
		case MSG_SHOW_LOGO:
			showLogo();
			break;
		}
	}

	/** Shows the programme bar for the channel and plays its first link; no channel, no change. */
	private void play(Channel channel) {
		if (channel == null || channel.links == null || channel.links.isEmpty())
			return;
		ProgramBar.getInstance().onRefreshEvent(0);
		resolve(channel.links.get(0));
	}

	/** link is [sid, url]; the result arrives through UrlParserEvent or UrlParserFailed. */
	private void resolve(List<String> link) {
		links.SetServer(AppConfig.parserServer);
		links.parser(link);
	}

	@Override
	public int UrlParserEvent(String url, String title) {
		playHandler.obtainMessage(MSG_RESOLVED, url).sendToTarget();
		return 0;
	}

	@Override
	public void UrlParserFailed() {
		playHandler.sendEmptyMessage(MSG_RESOLVE_FAILED);
	}

	/** Fetches the image at AppConfig.logoUrl in the background and shows it. */
	private void showLogo() {
		final String url = AppConfig.logoUrl;
		if (CommonUtils.isEmpty(url))
			return;
		new Thread() {
			public void run() {
				final File file = new File(activity.getCacheDir(), "logo");
				CommonUtils.downloadFile(url, file);
				activity.runOnUiThread(new Runnable() {
					public void run() {
						logoView.setImageBitmap(BitmapFactory.decodeFile(file.getAbsolutePath()));
						logoView.setVisibility(View.VISIBLE);
					}
				});
			}
		}.start();
	}

	static class PlayHandler extends Handler {
		final PlayerManager owner;

		PlayHandler(PlayerManager p) {
			super(Looper.getMainLooper());
			owner = p;
		}

		@Override
		public void handleMessage(Message msg) {
			owner.handleMessage(msg);
		}
	}
}
