/*
 * Carries one record as public int and String fields, each with a getter and setter, plus methods
 * that take a JSONObject with a string and a position, fill from a Cursor, or produce
 * ContentValues. The static helper turns a JSON array string into a list of strings and works
 * without an instance.
 */
package com.db.android.api.entity;

import android.content.ContentValues;
import android.database.Cursor;
import android.text.TextUtils;

import com.ali.fixHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class InfoEntity {

	public String adId;
	
	public int times;
	
	public int totalfreq;
	
	public int dailyfreq;
	
	public int afterSeconds;
	
	public int seconds;
	
	public int id;
	
	public String adMediaUrls;
	
	public String md5s;

	public String onposeUrls;
	
	public String clickUrls;
	
	public String ctime;
	
	public String opendate;
	
	public String closedate;
	
	public int adPosition;

	public int adType;
	
	public int iscloseadtag;
	
	public int type;
	
	public int clicktimes;
	
	public int isSave;
	public int isDownloading;
	
	public String clickparams;
	
	public String cipherkey;
	
	public int showTimes;

	static {
		fixHelper.fixfunc(new int[]{821, 822, 823, 824, 825, 826, 827, 828, 829, 830, 831, 832, 833, 834, 835, 836, 837,
				838, 839, 840, 841, 842, 843, 844, 845, 846, 847, 848, 849, 850, 851, 852, 853, 854, 855, 856, 857, 858,
				859, 860, 861, 862, 863, 864, 865, 866, 867, 868, 869, 870, 871});
	}
	
	/**
	 * Returns null for null or empty input, otherwise a list that is never null. For example,
	 * "[\"a\",\"b\"]" gives [a, b], "[]" gives an empty list, and text that is not a JSON array
	 * also gives an empty list.
	 */
	public static List<String> parJSONArray(String mUrl){
		// Stays null unless the input has text, which is what lets callers tell a missing string
		// apart from an empty array.
		List<String> lists = null;
		if(!TextUtils.isEmpty(mUrl)){
			// The list is made before parsing, so a parse failure still returns a list and not
			// null.
			lists = new ArrayList<String>();
			JSONArray array = null;
			try {
				// A JSONException thrown here skips the loop and leaves the list empty.
				array = new JSONArray(mUrl);
				if (array.length() > 0 ) {
					for (int i = 0; i < array.length(); i++) {
						// Each element is cast to String, so the array is expected to hold only
						// strings. A number or object element raises ClassCastException, which the
						// JSONException catch below does not handle.
						lists.add((String)array.get(i));
					}
				}
			} catch (JSONException e){
				// The error is only printed, and the method still returns the list built so far.
				e.printStackTrace();
			}
		}
		return lists;
	}
	
	
	public native void parser(JSONObject ad, String clickparams, int position);
	
	public native void setData(Cursor cursor);
	
	public native ContentValues toContentValues();

	public native String getCipherkey();

	public native void setCipherkey(String cipherkey);

	public native int getIscloseadtag();

	public native void setIscloseadtag(int iscloseadtag);

	public native String getClickparams();

	public native void setClickparams(String clickparams);

	public native int getId();

	public native void setId(int id);

	public native String getAdMediaUrls();

	public native void setAdMediaUrls(String adMediaUrls);

	public native String getAdId();

	public native void setAdId(String adId);

	public native int getTimes();

	public native void setTimes(int times);

	public native int getTotalfreq();

	public native void setTotalfreq(int totalfreq);

	public native int getDailyfreq();

	public native void setDailyfreq(int dailyfreq);

	public native int getAfterSeconds();

	public native void setAfterSeconds(int afterSeconds);

	public native int getSeconds();

	public native void setSeconds(int seconds);

	public native String getCtime();

	public native void setCtime(String ctime);

	public native String getOpendate();
	
	public native void setOpendate(String opendate);

	public native String getClosedate();

	public native void setClosedate(String closedate);
	
	public native int getIsSave();
	
	public native void setIsSave(int isSave);
	
	public native int getIsDownloading();
	
	public native void setIsDownloading(int isDownload);

	public native String getClickUrls();

	public native void setClickUrls(String clickUrls);

	public native int getAdPosition();

	public native void setAdPosition(int adPosition);

	public native int getAdType();

	public native void setAdType(int adType);

	public native int getType();

	public native void setType(int type);

	public native int getClicktimes();

	public native void setClicktimes(int clicktimes);

	public native String getMd5s();

	public native void setMd5s(String md5s);

	public native String getOnposeUrls();

	public native void setOnposeUrls(String onposeUrls);

	public native int getShowTimes();

	public native void setShowTimes(int showTimes);

}
