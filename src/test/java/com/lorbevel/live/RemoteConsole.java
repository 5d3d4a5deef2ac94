package com.lorbevel.live;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.VideoView;

import com.lorbevel.live.service.WebService;
import com.lorbevel.live.ui.channel.ChannelPopup;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.time.Duration;

import org.robolectric.shadows.ShadowInstrumentation;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The README's start: does the host's part and no more. It launches MainActivity under
 * Robolectric, starts the service the activity asked for, and turns lines on standard input into
 * remote-control keys: digits, ok, up, down, left, right, back, and "wait N" to let N seconds
 * pass. After each line it prints what the screen shows. Not a surefire test (run through main).
 */
@RunWith(RobolectricTestRunner.class)
public class RemoteConsole {
	private MainActivity activity;
	private int toastsSeen;

	@Test
	public void run() throws Exception {
		// a set-top box has no touch screen
		ShadowInstrumentation.getInstrumentation().setInTouchMode(false);
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		Intent service = shadowOf(activity.getApplication()).getNextStartedService();
		if (service != null)
			Robolectric.buildService(WebService.class, service).create().startCommand(0, 1);
		settle();
		print();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
		String line;
		while ((line = in.readLine()) != null) {
			line = line.trim();
			if (line.startsWith("wait")) {
				String n = line.substring(4).trim();
				shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(n.isEmpty() ? 1 : Long.parseLong(n)));
			} else if (line.matches("[0-9]+")) {
				for (char c : line.toCharArray())
					AppHarness.press(activity, KeyEvent.KEYCODE_0 + (c - '0'));
			} else if (key(line) != 0) {
				AppHarness.press(activity, key(line));
			} else if (!line.isEmpty()) {
				System.out.println("keys: digits, ok, up, down, left, right, back; wait N");
				continue;
			}
			settle();
			print();
		}
	}

	static int key(String name) {
		switch (name) {
		case "ok": return KeyEvent.KEYCODE_DPAD_CENTER;
		case "up": return KeyEvent.KEYCODE_DPAD_UP;
		case "down": return KeyEvent.KEYCODE_DPAD_DOWN;
		case "left": return KeyEvent.KEYCODE_DPAD_LEFT;
		case "right": return KeyEvent.KEYCODE_DPAD_RIGHT;
		case "back": return KeyEvent.KEYCODE_BACK;
		default: return 0;
		}
	}

	/**
	 * Lets background work (list, EPG, link resolving) finish and runs what it posted, with a few
	 * frames' time for layout.
	 */
	private static void settle() throws InterruptedException {
		for (int i = 0; i < 15; i++) {
			Thread.sleep(100);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
		}
	}

	private void print() {
		StringBuilder out = new StringBuilder("----\n");
		out.append("player: ").append(shadowOf((VideoView) activity.findViewById(R.id.video)).getVideoPath()).append('\n');
		out.append("logo: ").append(activity.findViewById(R.id.logo).isShown() ? "shown" : "not shown").append('\n');
		if (activity.findViewById(R.id.programbar).isShown())
			out.append("programme bar: ").append(text(activity.findViewById(R.id.bar_channel))).append(" | before: ")
					.append(text(activity.findViewById(R.id.bar_prev))).append(" | next: ")
					.append(text(activity.findViewById(R.id.bar_next))).append('\n');
		for (View root : WindowManagerGlobal.getInstance().getWindowViews()) {
			if (root == activity.getWindow().getDecorView() || !root.isShown())
				continue;
			if (root.findViewById(R.id.classlist) != null) {
				ChannelPopup popup = ChannelPopup.getInstance();
				out.append("channel list").append(popup.classList.hasFocus() ? " (groups focused)" : " (channels focused)").append('\n');
				rows(out, "  groups:   ", popup.classList);
				rows(out, "  channels: ", popup.channelList);
			} else if (root.findViewById(R.id.number) != null) {
				out.append("number: ").append(text(root.findViewById(R.id.number))).append('\n');
			} else if (root.findViewById(android.R.id.message) != null) {
				out.append("dialog: ").append(text(root.findViewById(android.R.id.message)))
						.append(" [").append(text(root.findViewById(android.R.id.button1))).append("] [")
						.append(text(root.findViewById(android.R.id.button2))).append("]\n");
			} else {
				View content = ((android.view.ViewGroup) root.findViewById(android.R.id.content)).getChildAt(0);
				out.append("window: ").append(content.getClass().getSimpleName()).append('\n');
			}
		}
		if (ShadowToast.shownToastCount() > toastsSeen) {
			toastsSeen = ShadowToast.shownToastCount();
			out.append("toast: ").append(ShadowToast.getTextOfLatestToast()).append('\n');
		}
		System.out.print(out);
		System.out.flush();
	}

	private static void rows(StringBuilder out, String label, ListView list) {
		out.append(label);
		if (list.getAdapter() != null) {
			for (int i = 0; i < list.getAdapter().getCount(); i++)
				out.append(i == list.getSelectedItemPosition() ? "[" + list.getAdapter().getItem(i) + "] "
						: list.getAdapter().getItem(i) + " | ");
		}
		out.append('\n');
	}

	private static CharSequence text(View view) {
		return view instanceof TextView ? ((TextView) view).getText() : "";
	}

	public static void main(String[] args) {
		Result r = new JUnitCore().run(RemoteConsole.class);
		for (Failure f : r.getFailures())
			System.err.println(f.getTrace());
		// Robolectric's main thread is non-daemon: exit so that exec:java returns.
		System.exit(r.wasSuccessful() ? 0 : 1);
	}
}
