package com.caltevel.live.channel;

import com.ali.fixHelper;

import java.io.File;
import java.net.HttpURLConnection;
import java.text.SimpleDateFormat;
import java.util.Map;

import org.apache.http.HttpRequest;
import org.apache.http.HttpResponse;
import org.apache.http.entity.StringEntity;
import org.apache.http.protocol.HttpContext;
import org.apache.http.protocol.HttpRequestHandler;

/**
 * HTTP handler that serves listings of files under baseDir. Times are formatted as "yy-MM-dd
 * ahh:mm", for example "24-03-05 PM02:30".
 */
public class FileListingHandler implements HttpRequestHandler {
	private String rootPath;
	private String prefix;
	private SimpleDateFormat dateFormat =
			new SimpleDateFormat("yy-MM-dd ahh:mm");
	private String baseDir;
	private String suffix;

	static {
		fixHelper.fixfunc(new int[]{2183, 2184, 2185, 2186, 2187, 2188, 2189, 2190});
	}

	public FileListingHandler(String baseDir) {
		this.baseDir = baseDir;
		suffix = "";
	}

	@Override
	public native void handle(HttpRequest request, HttpResponse response,
			HttpContext context);
	
	private native String a(String key, String path,
			String matchKey, int musicCount);

	private native Map<String, String> a(HttpURLConnection conn);

	private native StringEntity a(File format, String surface);

	private native void a(StringBuffer formatted, File f);

	private native void a(File[] top);

	private native boolean a(String msg, String scanDir);

	private native String a(long token);

	/**
	 * A directory path gets a trailing "/" before the check, so the ".wfs" directory itself counts
	 * as hidden. For example, "/sd/.wfs" becomes "/sd/.wfs/" and matches.
	 */
	public static boolean isHidden(File file) {
		String path = file.isDirectory() ?
				file.getAbsolutePath() + "/" : file.getAbsolutePath(); 
		return path.indexOf("/.wfs/") != -1;
	}
}
