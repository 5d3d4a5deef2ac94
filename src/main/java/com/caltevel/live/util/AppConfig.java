package com.caltevel.live.util;

/**
 * Process-wide settings. The online configuration (AnalyticsHelper) overwrites most of them at
 * start; until then they hold these plain defaults.
 */
public class AppConfig {
	/** Log helpers in CommonUtils print only when this is 1. */
	public static int logEnabled = 0;
	/** CommonUtils.formatDateTime uses its long format only when this equals "com.caltevel.live". */
	public static String packageName = "";

	public static String updateUrl = "";
	/** EPG base: EpgManager appends the date to it. */
	public static String epgUrl = "";
	/** The JSON channel list ChannelManager loads. */
	public static String liveListUrl = "";
	public static String logoUrl = "";
	/** Server base of the link parsers (liveManager.SetServer). */
	public static String parserServer = "";

	public static int admengCount = 1;
	public static int admengTime = 10;
	public static int videoSort = 0;
	public static int tsDecodeType = 0;
	public static int adType = 0;
	public static int ppType = 0;
	public static int clickSure = 0;
	public static int delay = 0;
	public static int loopCount = 0;
	public static int adFlag = 0;
	public static int flagUp = 0;

	public static String videoFrom1 = "";
	public static String videoFrom2 = "";
	public static String hotApp = "";
	public static String secondConfirm = "";
	public static String hkDel = "";
	public static String delClass = "";
	public static String delName = "";
	public static String params = "";
	public static String hiddenType = "";
	public static String hqgwFirst = "";
	public static String hqgwSecond = "";
	public static String dbAdFlag = "";
	public static String paramId = "";
}
