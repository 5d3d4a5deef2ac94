/*
 * Reads the Ethernet and Wi-Fi MAC addresses from sysfs interface files. When given a context, it
 * also obtains the WifiManager used by the native getWifiAddress.
 */
package com.android.jtsysex.net;

import android.content.Context;
import android.net.wifi.WifiManager;

import com.ali.fixHelper;
import com.android.jtsysex.util.TSysFileRead;

public class TNet {

	private Context m_context = null;
	private WifiManager m_wifiManager = null;
	private static final String ETN_ADDRESS = "/sys/class/net/eth0/address";
	private static final String WIFI_ADDRESS = "/sys/class/net/wlan0/address";
	private String m_wlanMac;

	// Registers the native methods of this class with the hot-fix helper
	static {
		fixHelper.fixfunc(new int[]{3820, 1});
	}

	public TNet() {
		// The no-argument form passes null, which leaves m_wifiManager null.
		this(null);

	}

	public TNet(Context context) {
		m_context = context;
		if (m_context != null)
			m_wifiManager = (WifiManager) m_context
					.getSystemService(Context.WIFI_SERVICE);
	}

	/**
	 * Returns the file's text through ReadStrFromFile, which yields an empty string if reading
	 * fails.
	 */
	public static String getEthMac() {
		return TSysFileRead.ReadStrFromFile(ETN_ADDRESS);
	}

	public static String getWlanMac() {
		return TSysFileRead.ReadStrFromFile(WIFI_ADDRESS);
	}

	public native String getWifiAddress();

}
