package com.lorbevel.live.ui.channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.View;

import com.caltevel.live.channel.ChannelManager;
import com.lorbevel.live.AppHarness;
import com.lorbevel.live.R;

import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ChannelPopupTest {
	private AppHarness app;
	private ChannelPopup popup;

	@Before
	public void setUp() throws Exception {
		app = new AppHarness();
	}

	@After
	public void tearDown() throws Exception {
		app.stop();
	}

	private void open() throws Exception {
		app.start();
		app.press(KeyEvent.KEYCODE_DPAD_CENTER);
		popup = ChannelPopup.getInstance();
		assertTrue(popup.isShowing());
	}

	@Test
	public void okOpensTheListOnTheCurrentChannelAndAClickPlays() throws Exception {
		open();
		assertEquals(ChannelManager.getInstance().classIndex, popup.selectedClass);
		assertEquals(ChannelManager.getInstance().channelIndex, popup.selectedChannel);
		assertTrue(popup.channelList.hasFocus());

		app.press(KeyEvent.KEYCODE_DPAD_DOWN);
		app.press(KeyEvent.KEYCODE_DPAD_DOWN);
		app.press(KeyEvent.KEYCODE_DPAD_CENTER);
		assertEquals(2, ChannelManager.getInstance().channelIndex);
		String third = "http://127.0.0.1:16990/play?enc=base64&url=" + AppHarness.b64("http://127.0.0.1:18080/gslb?"
				+ "stream_id=cctv3&platid=10&splatid=1015&termid=3&playid=1&play=0&ostype=android&hwtype=androidos")
				+ "&mediatype=m3u8";
		assertEquals(third, app.waitForPlaying(third));
		assertTrue(popup.isShowing());
		// clicking the channel that plays closes the list
		app.press(KeyEvent.KEYCODE_DPAD_CENTER);
		assertFalse(popup.isShowing());

		app.press(KeyEvent.KEYCODE_DPAD_CENTER);
		assertTrue(popup.isShowing());
		app.press(KeyEvent.KEYCODE_BACK);
		AppHarness.idleFor(10);
		assertFalse(popup.isShowing());

		app.press(KeyEvent.KEYCODE_DPAD_CENTER);
		AppHarness.idleFor(19000);
		app.press(KeyEvent.KEYCODE_DPAD_UP);
		AppHarness.idleFor(19000);
		assertTrue(popup.isShowing());
		AppHarness.idleFor(1500);
		assertFalse(popup.isShowing());
	}

	@Test
	public void upAndDownWrapInBothListsAndLeftRightMoveBetweenThem() throws Exception {
		open();
		app.press(KeyEvent.KEYCODE_DPAD_UP);
		assertEquals(11, popup.channelList.getSelectedItemPosition());
		app.press(KeyEvent.KEYCODE_DPAD_DOWN);
		assertEquals(0, popup.channelList.getSelectedItemPosition());

		app.press(KeyEvent.KEYCODE_DPAD_LEFT);
		assertTrue(popup.classList.hasFocus());
		app.press(KeyEvent.KEYCODE_DPAD_UP);
		assertEquals(1, popup.classList.getSelectedItemPosition());
		// highlighting a group loads its channels
		assertEquals(3, popup.channelList.getCount());
		app.press(KeyEvent.KEYCODE_DPAD_DOWN);
		assertEquals(0, popup.classList.getSelectedItemPosition());
		assertEquals(12, popup.channelList.getCount());

		app.press(KeyEvent.KEYCODE_DPAD_RIGHT);
		assertTrue(popup.channelList.hasFocus());

		// OK on the highlighted group injects a right key, which moves into its channels
		app.press(KeyEvent.KEYCODE_DPAD_LEFT);
		app.press(KeyEvent.KEYCODE_DPAD_DOWN);
		app.press(KeyEvent.KEYCODE_DPAD_CENTER);
		AppHarness.waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return popup.channelList.hasFocus();
			}
		});
		assertTrue(popup.channelList.hasFocus());
		assertEquals(3, popup.channelList.getCount());
	}

	@Test
	public void anEmptySecondGroupShowsTheErrorLayout() throws Exception {
		app.files.put("/channels.json", "[{\"name\":\"A\",\"channels\":[{\"id\":\"e1\",\"tvno\":1,\"name\":\"One\","
				+ "\"links\":[[\"a\",\"http://127.0.0.1/one\"]]}]},{\"name\":\"B\",\"channels\":[]}]");
		app.files.put("/epg.json", "{\"data\":[{\"id\":\"e1\",\"content\":[{\"title\":\"T\",\"playtime\":\"00:00\"}]}]}");
		open();
		app.press(KeyEvent.KEYCODE_DPAD_LEFT);
		app.press(KeyEvent.KEYCODE_DPAD_DOWN);
		assertEquals(1, popup.classList.getSelectedItemPosition());
		View popupView = popup.classList.getRootView();
		assertEquals(View.VISIBLE, popupView.findViewById(R.id.LayoutError).getVisibility());
		assertEquals(View.GONE, popupView.findViewById(R.id.Layoutchannellist).getVisibility());
		app.press(KeyEvent.KEYCODE_DPAD_RIGHT);
		assertTrue(popup.classList.hasFocus());
	}

	@Test
	public void withoutAListOkToastsAndOpensNothing() throws Exception {
		app.files.remove("/channels.json");
		app.start();
		app.press(KeyEvent.KEYCODE_DPAD_CENTER);
		AppHarness.idleFor(10);
		assertFalse(ChannelPopup.getInstance().isShowing());
		assertEquals("没有频道列表，请稍后再试!", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void playByTvnoAndTheSavedCopyWhenTheFetchFails() throws Exception {
		app.start();
		assertEquals(15, ChannelManager.getInstance().channelCount);
		assertNotEquals(0, ChannelManager.getInstance().playByTvno(16));
		assertEquals(0, ChannelManager.getInstance().playByTvno(14));
		assertEquals(1, ChannelManager.getInstance().classIndex);
		assertEquals(1, ChannelManager.getInstance().channelIndex);

		// a restart with the list server failing reads the copy the first load kept
		app.files.remove("/channels.json");
		app.start();
		assertEquals(2, ChannelManager.getInstance().channelGroups.size());
		assertEquals("湖南卫视", ChannelManager.getInstance().channelGroups.get(1).channels.get(0).getName());
	}
}
