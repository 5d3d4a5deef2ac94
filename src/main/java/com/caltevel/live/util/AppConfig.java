package com.caltevel.live.util;

/**
 * Process-wide settings. The online configuration (AnalyticsHelper) overwrites most of them at
 * start; until then they hold these plain defaults.
 */
public class AppConfig {
	/** Log helpers in CommonUtils print only when this is 1. */
	public static int flagK = 0;
	/** CommonUtils.formatDateTime uses its long format only when this equals "com.caltevel.live". */
	public static String emptyStringZ = "";

	public static String updateUrl = "";
	/** EPG base: EpgManager appends the date to it. */
	public static String channelListUrl = "";
	/** The JSON channel list ChannelManager loads. */
	public static String liveListUrl = "";
	public static String logoUrl = "";
	/** Server base of the link parsers (liveManager.SetServer). */
	public static String flagJ = "";

	public static int pageIndex = 1;
	public static int pageSize = 10;
	public static int modeA = 0;
	public static int retryCount = 0;
	public static int flagL = 0;
	public static int flagM = 0;
	public static int flagN = 0;
	public static int versionCode = 0;
	public static int timeoutX = 0;
	public static int timeoutY = 0;
	public static int zeroA = 0;

	public static String cntvProgramPage = "";
	public static String channelCode = "";
	public static String channelGroupCode = "";
	public static String channelPrefix = "";
	public static String channelKey = "";
	public static String cacheSuffix = "";
	public static String defaultName = "";
	public static String emptyStringU = "";
	public static String channelScheduleJson = "";
	public static String flagG = "";
	public static String flagH = "";
	public static String flagI = "";
	public static String appCode = "";
}
