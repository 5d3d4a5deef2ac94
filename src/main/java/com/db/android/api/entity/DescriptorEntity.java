/*
 * Holds one tracked URL with a creation time in milliseconds, a counter and a cache id. The URL
 * constructor builds the id by hashing the URL, the time and a random integer, so the same URL
 * gets a new id on each construction.
 */
package com.db.android.api.entity;

import android.content.ContentValues;

import com.ali.fixHelper;
import com.db.android.api.bitmap.core.HashUtil;
import com.db.android.api.utils.FileUtils;

/*
 *描述：记录URL 时间戳 次数
 */
public class DescriptorEntity {

	private String URLTrackingCode;
	
	private String cacheId;
	
	private int times;
	
	private long timestamp;

	static {
		fixHelper.fixfunc(new int[]{3885, 3886, 3887, 3888, 3889, 3890, 3891, 3892, 3893, 3894, 3895});
	}
	
	
	/**
	 * Leaves both strings null and both numbers zero until the setters fill them.
	 */
	public DescriptorEntity() {
		
	}
	
	public DescriptorEntity(String mURL) {
		
		this.URLTrackingCode = mURL;
		this.timestamp = System.currentTimeMillis();
		this.times = 0;
		//生成缓存Id
		cacheId = HashUtil.hash(URLTrackingCode+timestamp+FileUtils.randomInt());
	}
	
	/**重置缓存Id
	 */
	public native void resetCacheId();
	

	
	public native ContentValues toContentValues();
	
	public native void setTimes(int times);
	
	public native int getTimes();

	public native void setTimestamp(long phoneCurrentTime);
	
	public native long getTimestamp();
	
	public native long getTimestampInSeconds();
	
	public native void setURLTrackingCode(String mURL);
	
	public native String getURLTrackingCode();
	
	public native void setCahceId(String cacheId);
	
	public native String getCacheId();
}
