/*
 * Serves files under baseDir over HTTP: handle turns the request path into a File, answering 404
 * for a missing path or one inside a .wfs directory, an HTML index for a directory and the raw
 * bytes for a file. listDirectory must set prefix to the listing's request path before appendRow
 * runs, since appendRow builds every link from it; entries are sorted by FileNameComparator and
 * hidden ones skipped.
 */
package com.caltevel.live.channel;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Map;

import org.apache.http.HttpRequest;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.FileEntity;
import org.apache.http.entity.StringEntity;
import org.apache.http.protocol.HttpContext;
import org.apache.http.protocol.HttpRequestHandler;

public class FileListingHandler implements HttpRequestHandler {
	private String rootPath;
	private String prefix;
	/**
	 * Two-digit year, month and day, then an AM/PM marker and 12-hour time, used for the date
	 * column.
	 */
	private SimpleDateFormat dateFormat =
			new SimpleDateFormat("yy-MM-dd ahh:mm");
	private String baseDir;
	private String suffix;

	public FileListingHandler(String baseDir) {
		this.baseDir = baseDir;
		suffix = "";
	}

	/**
	 * Maps the request path onto baseDir: a directory answers with its listing, a file with its
	 * bytes, and a missing or hidden path with 404.
	 */
	@Override
	public void handle(HttpRequest request, HttpResponse response,
			HttpContext context) {
		// The query string is dropped before decoding, so "/a%20b/?x=1" names the path "/a b/"; if
		// decoding throws, the raw path is kept.
		String target = request.getRequestLine().getUri().split("\\?")[0];
		try {
			target = URLDecoder.decode(target, "UTF-8");
		} catch (Exception e) {
		}
		File file = new File(baseDir, target);
		if (!file.exists() || isHidden(file)) {
			response.setStatusCode(HttpStatus.SC_NOT_FOUND);
			response.setEntity(new StringEntity("404 Not Found: " + target, ContentType.TEXT_PLAIN));
		} else if (file.isDirectory()) {
			// Directory paths get a trailing slash so links join correctly: "/music" becomes
			// prefix "/music/", and a file "a b.mp3" then links to "/music/a%20b.mp3".
			response.setEntity(listDirectory(file, target.endsWith("/") ? target : target + "/"));
		} else {
			response.setEntity(new FileEntity(file, ContentType.APPLICATION_OCTET_STREAM));
		}
	}
	
	private native String a(String key, String path,
			String matchKey, int musicCount);

	private native Map<String, String> a(HttpURLConnection conn);

	/**
	 * An HTML page listing dir, whose request path is path (ending in "/"): one row per entry
	 * that is not hidden, with its link, size and date.
	 */
	private StringEntity listDirectory(File dir, String path) {
		StringBuffer page = new StringBuffer("<html><head><meta charset=\"utf-8\"><title>")
				.append(path).append("</title></head><body><h3>").append(path)
				.append("</h3><table>\n");
		// listFiles gives null for an unreadable directory, which leaves the table empty.
		File[] files = dir.listFiles();
		prefix = path;
		if (files != null) {
			sortFiles(files);
			for (File f : files) {
				if (!isHidden(f))
					appendRow(page, f);
			}
		}
		page.append("</table></body></html>");
		return new StringEntity(page.toString(), ContentType.create("text/html", "UTF-8"));
	}

	private void appendRow(StringBuffer page, File f) {
		String name = f.getName() + (f.isDirectory() ? "/" : "");
		String href;
		try {
			// URLEncoder writes spaces as "+", which a path would read literally, so they become
			// %20; if encoding throws, the unencoded name is used.
			href = prefix + URLEncoder.encode(f.getName(), "UTF-8").replace("+", "%20")
					+ (f.isDirectory() ? "/" : "");
		} catch (Exception e) {
			href = prefix + name;
		}
		// Directories show "-" in the size column, files their length in bytes.
		page.append("<tr><td><a href=\"").append(href).append("\">").append(name)
				.append("</a></td><td>").append(f.isDirectory() ? "-" : String.valueOf(f.length()))
				.append("</td><td>").append(formatTime(f.lastModified())).append("</td></tr>\n");
	}

	@SuppressWarnings("unchecked")
	private void sortFiles(File[] files) {
		Arrays.sort(files, new FileNameComparator(this));
	}

	private native boolean a(String msg, String scanDir);

	private String formatTime(long time) {
		return dateFormat.format(new Date(time));
	}

	/**
	 * A directory's path gets a trailing slash so the .wfs directory itself matches:
	 * "/sdcard/.wfs" becomes "/sdcard/.wfs/" and is hidden, as is everything below it.
	 */
	public static boolean isHidden(File file) {
		String path = file.isDirectory() ?
				file.getAbsolutePath() + "/" : file.getAbsolutePath(); 
		return path.indexOf("/.wfs/") != -1;
	}
}
