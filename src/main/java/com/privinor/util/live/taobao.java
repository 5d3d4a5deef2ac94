package com.privinor.util.live;

import com.dornenor.liveplugin.utils.HttpUtil;
import com.caltevel.live.util.CommonUtils;

import java.io.IOException;

public class taobao extends liveBase {

	@Override
	public boolean isFactory(String url) {
		if (url.startsWith("wasu_p2p://"))
			return true;
		return false;
	}

	@Override
	public boolean parser(String url) {
		String id = url.substring(11);
		long time = System.currentTimeMillis() / 1000;
		try {
			// The key is the MD5 of tm and id joined without &, which ties the request to the
			// current second.
			m_url = HttpUtil.getHttpResponse(GetServer() + "live/taobao.php?"
					+ "tm=" + time + "&id=" + id + "&key="
					+ CommonUtils.md5Hex("tm=" + time + "id=" + id), 30000);
		} catch (IOException e) {
			m_url = "";
		}
		// A failed request or an empty body yields false.
		return !m_url.isEmpty();
	}
}
