package com.lorbevel.live.ui.channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import com.caltevel.live.channel.ChannelManager;
import com.caltevel.live.util.CommonUtils;
import com.lorbevel.live.AppHarness;
import com.lorbevel.live.R;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.umeng.analytics", shadows = ProgramBarTest.RecordingMobclickAgent.class)
public class ProgramBarTest {
	/** Records the analytics events the app reports. */
	@Implements(MobclickAgent.class)
	public static class RecordingMobclickAgent {
		static final List<String> events = new ArrayList<String>();

		@Implementation
		protected static void onEvent(Context context, String event) {
			events.add(event);
		}
	}

	private AppHarness app;

	@Before
	public void setUp() throws Exception {
		app = new AppHarness();
	}

	@After
	public void tearDown() throws Exception {
		app.stop();
	}

	private String text(int id) {
		return ((TextView) app.activity.findViewById(id)).getText().toString();
	}

	/** "prev#next" of the stub EPG (a programme every two hours) for channel tvno at this minute. */
	private static String[] expectedEpg(int tvno) {
		int now = CommonUtils.getCurrentMinutes();
		for (int h = 0; h < 24; h += 2) {
			if (now <= h * 60) {
				String prev = h == 0 ? "" : String.format("%02d:00 CCTV-%d 节目%d", h - 2, tvno, h / 2);
				return new String[] { prev, String.format("%02d:00 CCTV-%d 节目%d", h, tvno, h / 2 + 1) };
			}
		}
		return new String[] { String.format("22:00 CCTV-%d 节目12", tvno), "" };
	}

	@Test
	public void aChannelChangeShowsTheBarWithItsEpgUntilItHides() throws Exception {
		app.start();
		AppHarness.idleFor(ProgramBar.HIDE_DELAY);
		assertFalse(ProgramBar.getInstance().isVisible());

		assertEquals(0, ChannelManager.getInstance().playByTvno(12));
		AppHarness.idleFor(10);
		assertTrue(ProgramBar.getInstance().isVisible());
		assertEquals("12 CCTV-12", text(R.id.bar_channel));
		String[] epg = expectedEpg(12);
		assertEquals(epg[0], text(R.id.bar_prev));
		assertEquals(epg[1], text(R.id.bar_next));
		AppHarness.idleFor(ProgramBar.HIDE_DELAY - 100);
		assertTrue(ProgramBar.getInstance().isVisible());
		AppHarness.idleFor(200);
		assertFalse(ProgramBar.getInstance().isVisible());
	}

	@Test
	public void withTheEpgServerDownRetryLoadsItOnceItIsBack() throws Exception {
		// ids no earlier test has loaded an EPG for
		app.files.put("/channels.json", app.files.get("/channels.json").replace("\"id\": \"c", "\"id\": \"r"));
		final String epg = app.files.remove("/epg.json").replace("\"id\": \"c", "\"id\": \"r");
		app.start();
		AppHarness.waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return ShadowDialog.getLatestDialog() instanceof AlertDialog;
			}
		});
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertEquals("", text(R.id.bar_next));

		app.files.put("/epg.json", epg);
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		AppHarness.waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return !text(R.id.bar_next).isEmpty() || !text(R.id.bar_prev).isEmpty();
			}
		});
		assertFalse(dialog.isShowing());
		assertEquals(expectedEpg(1)[1], text(R.id.bar_next));
	}

	@Test
	public void theBannerReportsThatItHasNoAd() throws Exception {
		RecordingMobclickAgent.events.clear();
		app.start();
		AppHarness.waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return !RecordingMobclickAgent.events.isEmpty();
			}
		});
		assertEquals("[adfailed]", RecordingMobclickAgent.events.toString());
		assertTrue(ProgramBar.getInstance().adDialog.isShowing());
		new PopupDismissTask(ProgramBar.getInstance()).run();
		AppHarness.idleFor(10);
		assertEquals(null, ProgramBar.getInstance().adDialog);
		assertEquals(View.VISIBLE, app.activity.findViewById(R.id.programbar).getVisibility());
	}
}
