/*
 * Starts the system package installer for an APK file on disk, logging and returning without
 * action if the file does not exist.
 */
package cn.talvezo.updatefun.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.caltevel.live.util.CommonUtils;

import java.io.File;

public class ApkInstaller {

	public static void installApk(Context c, String filePath) {
		File apkfile = new File(filePath);
		if (!apkfile.exists()) {
			CommonUtils.logError("UpdateFun\u00a0TAG", "apk file error");
			return;
		}
		Intent i = new Intent(Intent.ACTION_VIEW);
		CommonUtils.logInfo("UpdateFun\u00a0TAG", "file =" + apkfile.length());

		// The package-archive MIME type routes this VIEW intent to the installer.
		i.setDataAndType(Uri.fromFile(apkfile),
				"application/vnd.android.package-archive");
		c.startActivity(i);
	}

}
