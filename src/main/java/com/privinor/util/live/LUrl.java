package com.privinor.util.live;

import android.util.Base64;

public class LUrl extends liveBase {
	@Override
	public boolean parser(String url) {
		try {
			// Decodes what follows the url:// scheme; if decoding throws, m_url keeps its old value
			// and false is returned.
			m_url = new String(Base64.decode(url.substring(6), Base64.DEFAULT));
		} catch (Exception e) {
			e.printStackTrace();
			return false;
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
