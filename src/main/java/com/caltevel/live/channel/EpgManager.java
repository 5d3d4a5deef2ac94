/*
 * Holds programme-guide entries in one static map from channel id to its list of EpgItem, shared
 * by all callers. initepg fetches a day's guide from AppConfig.epgUrl with the date appended and
 * passes the text to parse, which adds or replaces one list per id and leaves other ids untouched.
 * getCurOrNextEpg(String) reads a list back by id, and getCurOrNextEpg(ArrayList) turns that list
 * into a "previous#next" summary around the minute count from CommonUtils.getCurrentMinutes.
 */
package com.caltevel.live.channel;

import android.content.Context;
import android.text.TextUtils;

import com.caltevel.live.util.AppConfig;
import com.caltevel.live.util.CommonUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class EpgManager implements Serializable {
	private static final long serialVersionUID = -7173217598771098451L;
	
	private static HashMap<String, ArrayList<EpgItem>> epginfo = new HashMap<String, ArrayList<EpgItem>>();

	private EpgManager() {
		
	}
	
	/**
	 * Converts each playtime of form HH:MM or HH:MM:SS to minutes and stops at the first entry
	 * starting at or after the current time, joining the entry before it and that entry with "#".
	 * For time 620 with 10:00 News and 11:00 Film, 660 >= 620 gives "10:00 News#11:00 Film"; a
	 * first entry already due gives "#HH:MM title", and a null list gives "".
	 */
	public static final String getCurOrNextEpg(ArrayList<EpgItem> epginfo) {
		String rv = "";
		try {
			int time = CommonUtils.getCurrentMinutes();
			if (epginfo != null) {
				CommonUtils.logInfo("epgtest", "time=" + time + " count=" + epginfo.size());
			} else {
				CommonUtils.logError("epgtest", "epginfo is null");
				return "";
			}
			for (int i = 0; i < epginfo.size(); i++) {
				String item = epginfo.get(i).playtime;
				String[] str = item.split(":");
				int minutes = 0;
				if (str.length == 2 || str.length == 3) {
					minutes = CommonUtils.parseIntOrDefault(str[0], 0) * 60
							+ CommonUtils.parseIntOrDefault(str[1], 0);  
					if (time <= minutes) {
						if (i != 0) {
							String[] prev = epginfo.get(i - 1).playtime.split(":");
							if (prev.length == 2 || prev.length == 3) {
								rv = prev[0] + ":" + prev[1] + " "
										+ epginfo.get(i - 1).title;
							}
						}
						rv += "#" + str[0] + ":" + str[1] + " " + epginfo.get(i).title;
						break;
					}
					// Reached only when no entry matched, giving the last entry followed by "#";
					// if the last playtime is malformed this block is skipped and the result stays
					// empty.
					if (i == epginfo.size() - 1) {
						rv = str[0] + ":" + str[1] + " " + epginfo.get(i).title + "#";
						break;
					}
				}
			}
		} catch (Exception e) {
		}
		CommonUtils.logInfo("epgtest", "e ret=" + rv);

		return rv;
	}

	/**
	 * Null when no guide has been parsed yet or the id has no list.
	 */
	public static final ArrayList<EpgItem> getCurOrNextEpg(String key) {
		ArrayList<EpgItem> epg = null;
		try {
			if (epginfo.isEmpty()) {
				return null;
			}
			CommonUtils.logInfo("epgtest", "check id --->" + key);
			epg = epginfo.get(key);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return epg;
	}

	/**
	 * Any fetch or parse failure is swallowed; the request is made only when the built URL
	 * contains "http".
	 */
	public static void initepg(Context context, String date) {
		try {
			String url = AppConfig.epgUrl + date;

			CommonUtils.logInfo("epgtest", "onedayinfo start " + url);
			if (url.contains("http")) {
				String str = CommonUtils.fetchUrlContent(url, null,
						"utf-8", 6000);
				if (!TextUtils.isEmpty(str)) {
					parse(str);
				}
			}
		} catch (Exception e) {
		}
	}

	/**
	 * 把从服务器取回的节目单数据解析入内存
	 * 
	 * @param strJsonData
	 *            从服务器取回的节目单数据
	 */
	public static final HashMap<String, ArrayList<EpgItem>> parse(String strJsonData) {
		// Expects {"data":[{"id":...,"content":[{"title":...,"playtime":...}]}]}; returns the
		// shared map itself, or null on empty text or any exception, though lists stored before
		// the exception remain.
		if (strJsonData == null || strJsonData.equals("")) {
			CommonUtils.logError("epgtest", "error--->");
		} else {
			try {

				JSONArray dataArray = new JSONObject(strJsonData).getJSONArray("data");

				if (null != dataArray) {
					for (int i = 0; i < dataArray.length(); i++) {
						String id = dataArray.getJSONObject(i).getString("id");
						JSONArray epginfoList = dataArray.getJSONObject(i)
								.getJSONArray("content");
						if (null != epginfoList) {
							ArrayList<EpgItem> tmplist = new ArrayList<EpgItem>();
							for (int j = 0; j < epginfoList.length(); j++) {
								EpgItem epgtmp = new EpgItem();
								epgtmp.title = epginfoList.getJSONObject(j)
										.getString("title");
								epgtmp.playtime = epginfoList.getJSONObject(j)
										.getString("playtime");
								tmplist.add(epgtmp);
							}
							epginfo.put(id, tmplist);
						}
					}
					return epginfo;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return null;
	}

}
