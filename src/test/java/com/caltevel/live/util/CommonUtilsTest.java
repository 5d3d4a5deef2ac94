package com.caltevel.live.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class CommonUtilsTest {

	@Test
	public void queryParamScansEverySegmentAndSkipsOddPairs() {
		assertEquals("42", CommonUtils.getQueryParam("http://h/p?a=1&id=42&b=2", "id"));
		assertEquals("1", CommonUtils.getQueryParam("http://h/p?a=1", "a"));
		assertEquals("x", CommonUtils.getQueryParam("id=x?a=1", "id"));
		// A value holding "=" and an empty value are skipped.
		assertNull(CommonUtils.getQueryParam("http://h/p?id=a=b&c=1", "id"));
		assertNull(CommonUtils.getQueryParam("http://h/p?id=&c=1", "id"));
		assertNull(CommonUtils.getQueryParam("http://h/p?a=1", "id"));
		assertNull(CommonUtils.getQueryParam(null, "id"));
	}

	@Test
	public void substringBetweenShiftsByOffsetAndSearchesEndAfterIt() {
		assertEquals("42", CommonUtils.substringBetween("url?id=42&x=1", 3, "id=", "&"));
		assertEquals("id=42", CommonUtils.substringBetween("url?id=42&x=1", 0, "id=", "&"));
		assertEquals("42&", CommonUtils.substringBetween("url?id=42&x=1", 3, "id=", "&", true));
		// The end marker only counts after the start: "&" before "id=" is not enough.
		assertNull(CommonUtils.substringBetween("a&b id=42", 3, "id=", "&"));
		assertNull(CommonUtils.substringBetween("id=42", 3, "id=", "&"));
		assertNull(CommonUtils.substringBetween("", 0, "a", "b"));
		assertNull(CommonUtils.substringBetween(null, 0, "a", "b"));
	}

	@Test
	public void md5HexIsLowercaseAndIntParsingFallsBack() {
		assertEquals("900150983cd24fb0d6963f7d28e17f72", CommonUtils.md5Hex("abc"));
		assertEquals(7, CommonUtils.parseIntOrDefault("7", 1));
		assertEquals(1, CommonUtils.parseIntOrDefault("x7", 1));
		assertEquals(1, CommonUtils.parseIntOrDefault(null, 1));
	}
}
