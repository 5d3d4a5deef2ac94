package com.db.android.api.callback;

import com.ali.fixHelper;

import java.io.File;

/**数据回调
 */
public class DataCallback {

	static {
		// Runs once when the class is initialized, so before any instance exists or any of the
		// three callbacks can be called.
		fixHelper.fixfunc(new int[]{3882, 3883, 3884});
	}
	
	/**数据获取成功回调
	 * @param url 数据源URL
	 * @param data JSON数据
	 */
	public native  void onSuccess(String url, String data);
	
	/**文件下载成功回调
	 * @param url 数据源URL
	 * @param file 下载文件
	 */
	public native  void onDownloadSuccess(String url, File file);

	/**错误信息回调
	 * @param code 错误码
	 * @param description 错误描述
	 */
	public native  void onFail(int code, String description);
	
}
