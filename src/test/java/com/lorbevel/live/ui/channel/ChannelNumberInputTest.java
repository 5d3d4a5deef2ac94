package com.lorbevel.live.ui.channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import com.caltevel.live.channel.ChannelManager;
import com.lorbevel.live.AppHarness;
import com.lorbevel.live.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ChannelNumberInputTest {
	private AppHarness app;

	@Before
	public void setUp() throws Exception {
		app = new AppHarness();
		app.start();
		ChannelNumberInput.getInstance().reset();
	}

	@After
	public void tearDown() throws Exception {
		app.stop();
	}

	/** The number the popup shows, or null while none shows. */
	private static String shownNumber() {
		for (View root : WindowManagerGlobal.getInstance().getWindowViews()) {
			if (root.isShown() && root.findViewById(R.id.number) != null)
				return ((TextView) root.findViewById(R.id.number)).getText().toString();
		}
		return null;
	}

	@Test
	public void typedNumberShowsAndPlaysTwoSecondsLater() throws Exception {
		app.press(KeyEvent.KEYCODE_1);
		app.press(KeyEvent.KEYCODE_2);
		assertEquals("12", shownNumber());
		AppHarness.idleFor(1900);
		assertEquals(0, ChannelManager.getInstance().channelIndex);
		AppHarness.idleFor(200);
		assertEquals(11, ChannelManager.getInstance().channelIndex);
		assertNull(shownNumber());
		assertTrue(ChannelNumberInput.canInput());
	}

	@Test
	public void zeroOrANumberPastTheCountToastsAndHides() throws Exception {
		app.press(KeyEvent.KEYCODE_1);
		app.press(KeyEvent.KEYCODE_6);
		AppHarness.idleFor(10);
		assertEquals("~_~ 没有这个频道!", ShadowToast.getTextOfLatestToast());
		AppHarness.idleFor(600);
		assertNull(shownNumber());
		AppHarness.idleFor(2000);
		assertEquals(0, ChannelManager.getInstance().channelIndex);
	}

	@Test
	public void aFourthDigitClearsTheEntry() throws Exception {
		// as with a list of 500 channels
		ChannelManager.getInstance().channelCount = 500;
		app.press(KeyEvent.KEYCODE_1);
		app.press(KeyEvent.KEYCODE_1);
		app.press(KeyEvent.KEYCODE_1);
		assertEquals("111", shownNumber());
		app.press(KeyEvent.KEYCODE_1);
		assertNull(shownNumber());
		assertEquals(0, ChannelNumberInput.getInstance().inputNumber);
	}

	@Test
	public void okCommitsAPendingNumberInsteadOfOpeningTheList() throws Exception {
		app.press(KeyEvent.KEYCODE_1);
		app.press(KeyEvent.KEYCODE_3);
		app.press(KeyEvent.KEYCODE_DPAD_CENTER);
		assertFalse(ChannelPopup.getInstance().isShowing());
		assertEquals(1, ChannelManager.getInstance().classIndex);
		assertEquals(0, ChannelManager.getInstance().channelIndex);
	}
}
