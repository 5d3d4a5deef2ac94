package com.lorbevel.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.caltevel.live.channel.CallbackRequestHandler;
import com.caltevel.live.config.AnalyticsHelper;
import com.caltevel.live.util.AppConfig;
import com.lorbevel.live.player.PlayerManager;
import com.umeng.onlineconfig.OnlineConfigAgent;

import java.util.concurrent.Callable;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	private AppHarness app;

	@Before
	public void start() throws Exception {
		app = new AppHarness();
	}

	@After
	public void stop() throws Exception {
		app.stop();
	}

	@Test
	public void startPlaysTheFirstChannelOfTheServedList() throws Exception {
		app.start();
		String first = "http://127.0.0.1:18080/streams/cctv1.m3u8";
		assertEquals(first, app.waitForPlaying(first));
	}

	@Test
	public void playerResolvesLinksAndToastsWhenResolvingFails() throws Exception {
		app.start();
		PlayerManager.getInstance().playHandler.obtainMessage(CallbackRequestHandler.MSG_PLAY_LINK,
				"url://" + AppHarness.b64("http://127.0.0.1/decoded.m3u8")).sendToTarget();
		String decoded = "http://127.0.0.1/decoded.m3u8";
		assertEquals(decoded, app.waitForPlaying(decoded));

		// the taobao server (the online configuration's liip) has no answer for this id
		PlayerManager.getInstance().playHandler.obtainMessage(CallbackRequestHandler.MSG_PLAY_LINK,
				"wasu_p2p://gone").sendToTarget();
		AppHarness.waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return ShadowToast.showedToast("~_~ 播放地址解析失败!");
			}
		});
		assertTrue(ShadowToast.showedToast("~_~ 播放地址解析失败!"));
		assertEquals(decoded, app.playing());
	}

	@Test
	public void onlineConfigIsDecodedAndAMissingKeyLeavesItsField() throws Exception {
		AppConfig.videoFrom1 = "kept";
		AppConfig.parserServer = "old";
		app.files.put("/online_config.json", "{\"vlist\":\"Frygf" + AppHarness.b64("h/list") + "\","
				+ "\"liip\":\"Kisdwf\",\"hqgwflag\":\"x-y\",\"cntinit\":\"1\"}");
		AnalyticsHelper.loadOnlineConfig(org.robolectric.RuntimeEnvironment.getApplication());
		assertEquals("http://h/list", AppConfig.liveListUrl);
		assertEquals("kept", AppConfig.videoFrom1);
		// an entry that decodes to nothing becomes "error"
		assertEquals("error", AppConfig.parserServer);
		assertEquals("x", AppConfig.hqgwFirst);
		assertEquals("y", AppConfig.hqgwSecond);
	}

	@Test
	public void updatedOnlineConfigIsAppliedAndShowsTheLogo() throws Exception {
		AppConfig.logoUrl = "";
		app.start();
		AppConfig.hqgwFirst = "g";
		AppConfig.delClass = "same";
		String logo = app.server.url("/logo.png").toString();
		app.files.put("/logo.png", "png");
		app.files.put("/online_config.json", "{\"elist\":\"BAyutrC%%%\",\"hqgwflag\":\"a-b-c\","
				+ "\"delclass1\":\"same\",\"adurl\":\"" + logo + "\"}");
		OnlineConfigAgent.getInstance().updateOnlineConfig(app.activity);
		final View logoView = app.activity.findViewById(R.id.logo);
		AppHarness.waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return logoView.isShown();
			}
		});
		assertEquals(logo, AppConfig.logoUrl);
		assertTrue(logoView.isShown());
		assertEquals("error", AppConfig.epgUrl);
		assertEquals("g", AppConfig.hqgwFirst);
		assertFalse(PlayerManager.getInstance().playHandler.hasMessages(106));
		// a key left out of a pushed config turns its URL field into "error"
		AnalyticsHelper.applyConfig(new JSONObject("{\"hqgwflag\":\"a-\",\"delclass1\":\"new\"}"));
		assertEquals("error", AppConfig.liveListUrl);
		assertEquals("g", AppConfig.hqgwFirst);
		assertTrue(PlayerManager.getInstance().playHandler.hasMessages(106));
	}
}
