package com.dornenor.liveplugin.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ToolsTest {

	@Test
	public void anAfternoonTimeFormatsInTwentyFourHoursAndParsesBack() {
		assertEquals("2026-12-18 15:30:00", Tools.getTimeByLong(Tools.getTimeByLong("2026-12-18 15:30:00")));
	}
}
