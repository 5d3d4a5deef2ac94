package com.privinor.util.live;

import com.dornenor.liveplugin.utils.TBase64;

public class LUrl extends liveBase {
	@Override
	public boolean parser(String url) {
		try {
			// Decodes the whole string, scheme included; if decoding throws, m_url keeps its old
			// value and true is still returned.
			m_url = new String(TBase64.decode(url));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return true;
	}

	@Override
	public boolean isFactory(String url) {
		if (url.startsWith("url://"))
			return true;
		return false;
	}
}
