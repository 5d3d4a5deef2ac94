/*
 * Singleton programme bar at the bottom of the screen: the current channel's number and name with
 * the programme before and after now from the EPG. init(Activity) must run before getInstance().
 * onRefreshEvent shows it through EventHandler's message 1 and message 2 hides it again after
 * HIDE_DELAY. Today's EPG is loaded by fetchThread on executor; when nothing could be loaded a
 * dialog offers a retry. The first showing also opens the banner ad in adDialog, which
 * PopupDismissTask closes after AD_TIME; the bar's own banner is served through SilentAdListener.
 */
package com.lorbevel.live.ui.channel;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.caltevel.live.channel.ChannelManager;
import com.caltevel.live.channel.EpgManager;
import com.caltevel.live.util.Channel;
import com.caltevel.live.util.ChannelCategory;
import com.caltevel.live.util.CommonUtils;
import com.lorbevel.live.R;
import com.qq.e.ads.AdView;

import java.util.Timer;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ProgramBar {
	static final int HIDE_DELAY = 5000;
	static final int AD_TIME = 10000;

	private static ProgramBar instance = null;

	final Activity activity;
	Dialog adDialog = null;
	private boolean adShown = false;
	final ExecutorService executor = Executors.newSingleThreadExecutor();
	/** Loads today's EPG; offers the retry dialog when nothing could be loaded. */
	final Runnable fetchThread = new Runnable() {
		public void run() {
			EpgManager.initepg(activity, CommonUtils.getDateAfterDays(0));
			activity.runOnUiThread(new Runnable() {
				public void run() {
					if (!epgLoaded())
						showRetryDialog();
					else if (isVisible())
						scheduleRefresh();
				}
			});
		}
	};
	private final EventHandler handler = new EventHandler(this);
	private final View bar;
	private final TextView channelText;
	private final TextView prevText;
	private final TextView nextText;

	private ProgramBar(Activity act) {
		activity = act;
		bar = act.findViewById(R.id.programbar);
		channelText = act.findViewById(R.id.bar_channel);
		prevText = act.findViewById(R.id.bar_prev);
		nextText = act.findViewById(R.id.bar_next);
		AdView banner = new AdView(act);
		banner.setAdListener(new SilentAdListener(this));
		((ViewGroup) act.findViewById(R.id.bar_ad)).addView(banner);
		banner.fetchAd();
	}

	public static void init(Activity act) {
		instance = new ProgramBar(act);
	}

	public static ProgramBar getInstance() {
		if (instance == null)
			throw new UnsupportedOperationException("programbar not init");
		return instance;
	}

	public boolean isVisible() {
		return bar.getVisibility() == View.VISIBLE;
	}

	/** Shows the bar after delay milliseconds. */
	public void onRefreshEvent(int delay) {
		handler.removeMessages(1);
		handler.sendEmptyMessageDelayed(1, delay);
	}

	/**
	 * Fills the bar for the current channel, shows it and restarts its hide timer; loads the EPG
	 * while there is none yet.
	 */
	void scheduleRefresh() {
		Channel channel = ChannelManager.getInstance().currentChannel();
		if (channel == null)
			return;
		channelText.setText(channel.getTvno() + " " + channel.getName());
		String[] epg = EpgManager.getCurOrNextEpg(EpgManager.getCurOrNextEpg(channel.id)).split("#", -1);
		prevText.setText(epg[0]);
		nextText.setText(epg.length > 1 ? epg[1] : "");
		bar.setVisibility(View.VISIBLE);
		handler.removeMessages(2);
		handler.sendEmptyMessageDelayed(2, HIDE_DELAY);
		if (!epgLoaded())
			executor.submit(fetchThread);
		showAd();
	}

	void hideBar() {
		bar.setVisibility(View.GONE);
	}

	/** True when some channel of the list has an EPG. */
	private boolean epgLoaded() {
		for (ChannelCategory group : ChannelManager.getInstance().channelGroups) {
			for (Channel channel : group.channels) {
				if (EpgManager.getCurOrNextEpg(channel.id) != null)
					return true;
			}
		}
		return false;
	}

	private void showRetryDialog() {
		new AlertDialog.Builder(activity).setMessage("节目单加载失败")
				.setPositiveButton("重试", new RetryClickListener(this))
				.setNegativeButton("取消", new DismissClickListener(this)).show();
	}

	private void showAd() {
		if (adShown)
			return;
		adShown = true;
		AdView banner = new AdView(activity);
		banner.setAdListener(new AdEventListener(this));
		adDialog = new Dialog(activity);
		adDialog.setContentView(banner);
		// the ad takes no keys: they stay with the player and the channel list
		adDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
		adDialog.show();
		banner.fetchAd();
		new Timer(true).schedule(new PopupDismissTask(this), AD_TIME);
	}
}
