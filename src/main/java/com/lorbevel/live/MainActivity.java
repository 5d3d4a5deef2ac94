/*
 * The launcher activity: loads the online configuration and asks for its updates, creates the
 * player on its VideoView, has ChannelManager load the list for it, sets up the channel popup,
 * number input and programme bar, and starts the local web service. Number keys type a channel
 * number; OK commits a pending number, or else opens the channel list.
 */
package com.lorbevel.live;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import com.caltevel.live.channel.ChannelManager;
import com.caltevel.live.config.AnalyticsHelper;
import com.lorbevel.live.player.PlayerManager;
import com.lorbevel.live.service.WebService;
import com.lorbevel.live.ui.channel.ChannelNumberInput;
import com.lorbevel.live.ui.channel.ChannelPopup;
import com.lorbevel.live.ui.channel.ProgramBar;
import com.umeng.onlineconfig.OnlineConfigAgent;

import org.json.JSONObject;

public class MainActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		AnalyticsHelper.loadOnlineConfig(this);
		OnlineConfigAgent.getInstance().setOnlineConfigListener(new OnlineConfigAgent.OnlineConfigListener() {
			public void onDataReceived(JSONObject params) {
				AnalyticsHelper.applyConfig(params);
			}
		});
		OnlineConfigAgent.getInstance().updateOnlineConfig(this);
		new PlayerManager(this, findViewById(R.id.video));
		ChannelManager.init(this, PlayerManager.getInstance().playHandler);
		ChannelPopup.show(this);
		ChannelNumberInput.init(this);
		ProgramBar.init(this);
		startService(new Intent(this, WebService.class));
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode >= KeyEvent.KEYCODE_0 && keyCode <= KeyEvent.KEYCODE_9) {
			ChannelNumberInput.inputDigit(keyCode);
			return true;
		}
		if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER || keyCode == KeyEvent.KEYCODE_ENTER) {
			if (ChannelNumberInput.canInput())
				ChannelPopup.getInstance().open();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onDestroy() {
		PlayerManager.getInstance().release();
		super.onDestroy();
	}
}
