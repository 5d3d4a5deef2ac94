package com.lorbevel.live;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.View;

import com.caltevel.live.channel.ChannelManager;
import com.umeng.onlineconfig.OnlineConfigAgent;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowInstrumentation;

/**
 * Test host: serves the app's servers from a MockWebServer, starts MainActivity against them, and
 * presses keys as the window manager would deliver them.
 */
public class AppHarness {
	/**
	 * Path to body; a body "302 <location>" answers a redirect there, and a missing path 404.
	 * Tests may change it while the app runs, so the server's threads see it concurrently.
	 */
	public final Map<String, String> files = new ConcurrentHashMap<String, String>();
	public final MockWebServer server = new MockWebServer();
	public MainActivity activity;
	private ActivityController<MainActivity> controller;

	/** Serves stubs/server's channel list and EPG, and online parameters that point here. */
	public AppHarness() throws IOException {
		server.setDispatcher(new Dispatcher() {
			@Override
			public MockResponse dispatch(RecordedRequest request) {
				String body = files.get(request.getRequestUrl().encodedPath());
				if (body == null)
					return new MockResponse().setResponseCode(404);
				if (body.startsWith("302 "))
					return new MockResponse().setResponseCode(302).setHeader("Location", body.substring(4));
				return new MockResponse().setBody(body);
			}
		});
		server.start();
		String host = server.getHostName() + ":" + server.getPort();
		files.put("/online_config.json", "{\"vlist\":\"Frygf" + b64(host + "/channels.json")
				+ "\",\"elist\":\"BAyutrC" + b64(host + "/epg.json?date=") + "\",\"liip\":\"Kisdwf"
				+ b64("http://" + host + "/") + "\"}");
		files.put("/channels.json", stub("channels.json"));
		files.put("/epg.json", stub("epg.json"));
		System.setProperty(OnlineConfigAgent.URL_PROPERTY, server.url("/online_config.json").toString());
	}

	public static String stub(String name) throws IOException {
		return new String(Files.readAllBytes(Paths.get("stubs/server", name)), StandardCharsets.UTF_8);
	}

	public static String b64(String text) {
		return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
	}

	/** Starts the app on a box without touch screen and waits until the list is loaded. */
	public MainActivity start() throws Exception {
		ChannelManager.instance = null;
		ShadowInstrumentation.getInstrumentation().setInTouchMode(false);
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		activity = controller.get();
		waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return ChannelManager.getInstance().channelGroups != null;
			}
		});
		return activity;
	}

	/** Runs the main looper, with a few frames' time, until condition holds or 10 s pass. */
	public static void waitFor(Callable<Boolean> condition) throws Exception {
		for (int i = 0; i < 200 && !condition.call(); i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
			Thread.sleep(50);
		}
		shadowOf(Looper.getMainLooper()).idle();
	}

	public static void idleFor(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	public void press(int keyCode) {
		press(activity, keyCode);
		idleFor(20);
	}

	/** Sends the key to the topmost window that takes focus, as the window manager would. */
	public static void press(Activity activity, int keyCode) {
		View decor = activity.getWindow().getDecorView();
		View target = ShadowBoxInputManager.focusedWindow();
		KeyEvent down = new KeyEvent(KeyEvent.ACTION_DOWN, keyCode);
		KeyEvent up = new KeyEvent(KeyEvent.ACTION_UP, keyCode);
		if (target == null || target == decor) {
			activity.dispatchKeyEvent(down);
			activity.dispatchKeyEvent(up);
		} else {
			target.dispatchKeyEvent(down);
			target.dispatchKeyEvent(up);
		}
	}

	/** Waits until the player plays url (or 10 s pass) and returns what it plays. */
	public String waitForPlaying(final String url) throws Exception {
		waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return url.equals(playing());
			}
		});
		return playing();
	}

	public String playing() {
		return shadowOf((android.widget.VideoView) activity.findViewById(R.id.video)).getVideoPath();
	}

	public void stop() throws IOException {
		if (controller != null)
			controller.pause().stop().destroy();
		server.shutdown();
	}
}
