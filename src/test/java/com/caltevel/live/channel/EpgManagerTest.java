package com.caltevel.live.channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.HashMap;

import org.junit.Test;

public class EpgManagerTest {

	private static ArrayList<EpgItem> epg(String... timeAndTitle) {
		ArrayList<EpgItem> list = new ArrayList<EpgItem>();
		for (int i = 0; i < timeAndTitle.length; i += 2) {
			EpgItem item = new EpgItem();
			item.playtime = timeAndTitle[i];
			item.title = timeAndTitle[i + 1];
			list.add(item);
		}
		return list;
	}

	@Test
	public void prevNextAtFirstMiddleAndLastEntry() {
		// 23:59 has not started at any minute of the day; 00:00 and 00:01 have started at all but the
		// first minutes.
		assertEquals("#23:59 A", EpgManager.getCurOrNextEpg(epg("23:59", "A", "23:59:30", "B")));
		assertEquals("00:00 A#23:59 B", EpgManager.getCurOrNextEpg(epg("00:00", "A", "23:59", "B")));
		assertEquals("00:01 A#", EpgManager.getCurOrNextEpg(epg("00:00", "Z", "00:01", "A")));
		assertEquals("", EpgManager.getCurOrNextEpg((ArrayList<EpgItem>) null));
	}

	@Test
	public void malformedPlaytimesAreSkipped() {
		assertEquals("00:00 A#23:59 B", EpgManager.getCurOrNextEpg(epg("soon", "X", "00:00", "A", "23:59", "B")));
		// A malformed previous entry leaves the programme before empty.
		assertEquals("#23:59 B", EpgManager.getCurOrNextEpg(epg("00:00", "A", "later", "X", "23:59", "B")));
	}

	@Test
	public void parseMergesIntoTheSharedMapAndRejectsBadInput() {
		HashMap<String, ArrayList<EpgItem>> first = EpgManager.parse(
				"{\"data\":[{\"id\":\"p1\",\"content\":[{\"title\":\"News\",\"playtime\":\"08:00\"}]},"
						+ "{\"id\":\"p2\",\"content\":[]}]}");
		HashMap<String, ArrayList<EpgItem>> second = EpgManager.parse(
				"{\"data\":[{\"id\":\"p2\",\"content\":[{\"title\":\"Film\",\"playtime\":\"20:00\"},"
						+ "{\"title\":\"Late\",\"playtime\":\"23:00\"}]}]}");
		assertSame(first, second);
		assertEquals("News", EpgManager.getCurOrNextEpg("p1").get(0).title);
		assertEquals(2, EpgManager.getCurOrNextEpg("p2").size());
		assertNull(EpgManager.getCurOrNextEpg("unknown"));

		assertNull(EpgManager.parse(null));
		assertNull(EpgManager.parse(""));
		assertNull(EpgManager.parse("not json"));
		assertNull(EpgManager.parse("{\"data\":[{\"id\":\"p3\"}]}"));
	}
}
