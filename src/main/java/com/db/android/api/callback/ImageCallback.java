package com.db.android.api.callback;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.ali.fixHelper;

/**图片回调
 */
public class ImageCallback {

	static {
		// Runs once when the class is initialized, so before any instance exists or either
		// callback can be called.
		fixHelper.fixfunc(new int[]{327, 328});
	}
	
	/**图片加载成功回调
	 * @param imageView
	 * @param bitmap
	 */
	public native void onImageSuccess(String url,ImageView imageView, Bitmap bitmap);
	
	/**@param code 错误码
	 * @param description 错误描述
	 */
	public native void onFail(int code, String description);
}
