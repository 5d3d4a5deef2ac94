/*
 * Static helpers shared across the plugin. They cover copying bundled assets to storage; reading,
 * writing, hashing and deleting files; DOM-to-string and DOM copying; HTTP GET over two client
 * stacks; date and time formatting and parsing; lenient string-to-number conversion; running
 * commands and ping; and reading or writing Android system properties through reflection. Every
 * member is static and there is no instance state. The only shared state is a few lazily filled
 * caches: the reflected SystemProperties methods used by get and set, plus two separate
 * platform-detection results, one for getPlatformCode and its isA10s/isRK3028A wrappers and one
 * for isHi3716mV300. These caches are plain static fields with no locking.
 */
package com.dornenor.liveplugin.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.os.SystemProperties;
import android.util.Base64;
import android.view.Window;
import android.view.WindowManager;

import com.dornenor.liveplugin.common.Constant;
import com.dornenor.liveplugin.common.L;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.StringWriter;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.URL;
import java.security.DigestInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.List;
import java.util.Locale;
import java.util.zip.CRC32;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMResult;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.w3c.dom.Document;

/**
 * Suppresses the lint warning for SimpleDateFormat without an explicit locale, because several
 * formatters below use the device default locale.
 */
@SuppressLint("SimpleDateFormat")
public class Tools {
	/**
	 * Values that getPlatformCode can return, besides 0 for an unrecognised platform and -1 for
	 * not yet resolved.
	 */
	public static final int PLATFORM_HI3716M_V300 = 1; // 海思平台 v300
	public static final int PLATFORM_A10S = 2; // a10s
	public static final int PLATFORM_RK3028A = 3; // rk3028a
	public static final int I=10000;
	public static final int W=10001;
	public static final int E=10002;

	// ==== 获取方法缓存数据 ====//
	private static Method systemProperties_get = null;
	/**
	 * Reflected SystemProperties methods, looked up on first use and reused afterwards; a failed
	 * lookup leaves the field null so the next call tries again.
	 */
	private static Method systemProperties_set = null;
	/**
	 * Cache for isHi3716mV300 only: -1 means not checked yet, 1 means the property read returned
	 * null, 2 means matched, 3 means not matched; any positive value stops further property reads.
	 */
	private static int isGetPlatformCode = -1;

	/**
	 * Cache for getPlatformCode: -1 means unresolved; once resolved it holds 0 or one of the
	 * PLATFORM_ constants and is never read again.
	 */
	private static int platformCode = -1;

	/**
	 * 复制Asset下面的文件
	 * 说明：asset中有个系列的目录，没有点的名称按目录处理，递归复制子目录
	 */
	public static boolean CopyAssets(Context context, String oldPath,
			String newPath) {
		// Stays false until at least one file is copied, but it is only returned on the two
		// early-failure paths; a full walk returns true regardless.
		boolean flig = false;
		try {
			// list returns both files and subdirectory names directly under oldPath; the empty
			// string lists the asset root.
			String fileNames[] = context.getResources().getAssets()
					.list(oldPath);// 获取assets目录下的所有文件及目录名
			File file = new File(newPath);
			// newPath is used as a string prefix for children below, so callers must end it with
			// "/"; for example, newPath "/data/x/" and asset dir "fonts" recurse into
			// "/data/x/fonts/".
			if (file.exists() || file.mkdirs()) {// 文件是否存在，或者直接创建文件目录
				for (int i = 0; i < fileNames.length; i++) {
					InputStream is = null;
					OutputStream fos = null;
					try {
						String fName = fileNames[i];
						// Any name without a dot is treated as a directory and recursed into, so
						// an extensionless file is never copied and a dotted directory is opened
						// as a file and fails silently; the recursive call's result is ignored.
						if (!fName.contains(".")) {// 不存在点，直接按文件夹来处理
							// At the asset root the child path is just the name, because a leading
							// "/" would not resolve to an asset.
							if (oldPath.length() == 0) {
								CopyAssets(context, fName, newPath + fName
										+ "/");
							} else {
								CopyAssets(context, oldPath + "/" + fName,
										newPath + fName + "/");
							}
						} else {
							File outFile = new File(file, fName);
							// Existing targets are deleted first, so this variant always
							// overwrites, unlike the copyAssets overloads that skip existing
							// files.
							if (outFile.exists()) {// 文件已存在则删除
								outFile.delete();
							}
							if (oldPath.length() != 0) {
								is = context.getAssets().open(
										oldPath + "/" + fName);// 获取输入流
							} else {
								is = context.getAssets().open(fName);
							}
							fos = new FileOutputStream(outFile);// 输出流
							byte[] buffer = new byte[1024];
							int byteCount = 0;
							while ((byteCount = is.read(buffer)) > 0) {
								fos.write(buffer, 0, byteCount);
							}
							flig = true;
						}
					} catch (Exception e) {

					} finally {
						if (is != null) {
							try {
								is.close();
							} catch (IOException e) {
							}
						}
						if (fos != null) {
							try {
								fos.close();
							} catch (IOException e) {
							}
						}
					}
				}
			} else {
				L.e("--CopyAssets--cannot create directory.");
				return flig;
			}
		} catch (IOException e) {
			return flig;
		}
		return true;
	}

	/**
	 * Serialises the root element into a single-line string; a null document yields null.
	 */
	public static String XMLtoStr(Document doc) {
		StreamResult sr = null;
		if (doc != null) {
			StringWriter sw = new StringWriter();
			sr = new StreamResult(sw);
			// 创建生成XML文件的工厂。
			TransformerFactory tf = TransformerFactory.newInstance();
			// 用于生成xml文件的处理器
			Transformer former;
			try {
				former = tf.newTransformer();
				// Declares GBK in the output's XML declaration; since the result goes to a
				// StringWriter, this only affects the declared encoding text, not any bytes.
				former.setOutputProperty(OutputKeys.ENCODING, "GBK");
				// 设置生成的xml文件是换行的。
				former.setOutputProperty(OutputKeys.INDENT, "yes");
				former.setOutputProperty(OutputKeys.METHOD, "xml");
				// 设置缩进。
				former.setOutputProperty(
						"{http://xml.apache.org/xslt}indent-amount", "4");
				// Only the document element is transformed, so nodes outside the root, such as
				// top-level comments or processing instructions, are not included.
				former.transform(new DOMSource(doc.getDocumentElement()), sr);

			} catch (Exception e) {
				e.printStackTrace();
			}
			// Removes every tab, newline and carriage return, including any inside text content,
			// which turns the indented output into one line.
			return sr.getWriter().toString().replaceAll("[\\t\\n\\r]", "");
		} else {
			return null;
		}
	}

	/**
	 * 字节数组转换16进制字符串
	 */
	public static String byteArrayToHex(byte[] byteArray) {
		// 结果字符串，每个字节对应两位十六进制字符
		String hex = "";
		for (int i = 0; i < byteArray.length; i++) {
			// Masking with 0xFF turns a negative byte into 0..255 before formatting, e.g. byte -1
			// becomes "ff" instead of "ffffffff".
			String temp = Integer.toHexString(0xFF & (byteArray[i]));
			// Single-digit values are zero-padded so each byte is always two lowercase chars, e.g.
			// {0x0A, 0xFF} gives "0aff".
			if (temp.length() == 1) {
				hex = hex + "0" + temp;
			} else
				hex = hex + temp;
			if (i < byteArray.length - 1) {
				hex += "";
			}
		}
		return hex;
	}

	/**
	 * 判断sCode的合法性
	 * 字符串非空
	 */
	public static boolean checkSCode(String sCode) {
		// Whitespace-only strings count as invalid, e.g. "  " returns false.
		return sCode != null && (!sCode.trim().equals(""));
	}

	/**
	 * copy文件到某个目录下
	 * 
	 * @param context
	 * @param toDir
	 * @return
	 */
	public static final boolean copyAssets(Context context, String toDir) {
		// Copies only top-level asset entries into toDir and never overwrites an existing file
		// there.
		String[] files;
		try {
			files = context.getResources().getAssets().list("");
		} catch (IOException e1) {
			return false;
		}

		File wDir = new File(toDir);
		if (!wDir.exists()) {
			if (!wDir.mkdirs())
				return false;
		}

		for (int i = 0; i < files.length; i++) {
			try {
				String fileName = files[i];
				// These names are skipped by exact, case-sensitive comparison.
				if (fileName.compareTo("images") == 0
						|| fileName.compareTo("sounds") == 0
						|| fileName.compareTo("webkit") == 0)
					continue;
				File outFile = new File(wDir, fileName);
				// An existing target, even an empty or stale one, is left as is; a subdirectory
				// name fails in open, is caught below and skipped.
				if (!outFile.exists()) {
					try (InputStream in = context.getAssets().open(fileName);
							OutputStream out = new FileOutputStream(outFile)) {
						byte[] buf = new byte[1024];
						int len;
						while ((len = in.read(buf)) > 0) {
							out.write(buf, 0, len);
						}
					}
				}
			} catch (IOException e) {
				if (L.isDebug())
					e.printStackTrace();
			}
		}
		// Returns true whenever the listing and directory creation succeed, even if individual
		// entries failed.
		return true;
	}

	/**
	 * 拷贝流文件，原名拷贝流文件
	 * 
	 * @param context
	 *            上下文
	 * @param oldPath
	 *            asset的文件名
	 * @param newPath
	 *            目标文件路径
	 * @return 是否拷贝成功
	 */
	public static final boolean copyAssets(Context context, String oldPath,
			String newPath) {
		InputStream is = null;
		OutputStream fos = null;
		// 先判断文件是否存在
		boolean ret = true;
		try {
			// newPath is the full destination file path, and the asset keeps its bytes under that
			// name.
			File file = new File(newPath);
			// An existing destination counts as success without copying, so ret stays true.
			if (!file.exists()) {
				if (file.getParentFile().exists()
						|| file.getParentFile().mkdirs()) {
					is = context.getAssets().open(oldPath);// 获取输入流
					fos = new FileOutputStream(file);// 输出流
					byte[] buffer = new byte[2048];
					int byteCount = 0;
					while ((byteCount = is.read(buffer)) > 0) {
						fos.write(buffer, 0, byteCount);
					}
				} else {
					ret = false;
				}
			}
		} catch (IOException ex) {
			if (L.isDebug())
				ex.printStackTrace();
			ret = false;
		} finally {
			// Both streams are closed even when the copy throws part-way, which can leave a
			// partial destination file.
			try {
				if (is != null)
					is.close();
				if (fos != null) {
					fos.close();
					fos.flush();
				}
			} catch (IOException e) {
			}
		}
		return ret;
	}

	/**
	 * Document复制方法，返回Document副本
	 */
	public static Document copyDocument(Document org) {
		// 生成转换器
		Document RetDoc = null;
		// Deep-copies a DOM through an identity transform into an empty DOMResult, which builds a
		// new Document; null is returned if the transform fails.
		TransformerFactory factory = TransformerFactory.newInstance();
		DOMResult domDst = new DOMResult();
		try {
			// 生成转换器实例
			Transformer transformer = factory.newTransformer();
			DOMSource domSrc = new DOMSource(org);
			// 进行转换
			transformer.transform(domSrc, domDst);
			// For a Document source the identity transform's result node is a new Document, which
			// makes this cast hold.
			RetDoc = (Document) domDst.getNode();
		} catch (TransformerConfigurationException e) {
			e.printStackTrace();
		} catch (TransformerException e) {
			e.printStackTrace();
		}
		return RetDoc;
	}

	/**
	 * cmd 的方式 直接执行
	 * 
	 * @param cmd
	 * @return
	 */
	public static boolean doCmd(String cmd) {
		// Runs one command and reports whether it exited with status 0; the call blocks until the
		// process ends.
		Process proc = null;
		int ret = 0;
		try {
			// The single-string form of exec splits cmd on whitespace and runs it without a shell,
			// so pipes, redirects and quoting are not interpreted.
			proc = Runtime.getRuntime().exec(cmd);
			ret = proc.waitFor();
		} catch (IOException e) {
			// A launch failure or an interrupted wait is mapped to -1 so it takes the failure
			// branch below.
			ret = -1;
			e.printStackTrace();
		} catch (InterruptedException e) {
			ret = -1;
			e.printStackTrace();
		}

		if (ret == 0) {
			L.w("do cmd success,cmd:" + cmd);
			return true;
		} else {
			L.e("Run Cmd failed,cmd:" + cmd);
			return false;
		}
	}

	/**
	 * Reads a system property through reflection, with the Method cached in systemProperties_get
	 * after the first lookup. It returns null if the lookup or the call fails.
	 */
	public static final String get(String key) {
		// Cache the method.
		if (systemProperties_get == null) {
			try {
				systemProperties_get = Class.forName(
						"android.os.SystemProperties").getMethod("get",
						String.class);
			} catch (Exception ex) {
				L.e("get method SystemProperties.get() error:" + ex);
				return null;
			}
		}

		// Call it.
		String ret = null;
		try {
			ret = (String) systemProperties_get.invoke(null, key);
		} catch (Exception ex) {
			L.e("invoke method android.os.SystemProperties.get() error:" + ex);
			ret = null;
		}
		if (ret == null)
			ret = null;
		return ret;
	}

	/**
	 * 取VersionCode
	 * 
	 * @param context
	 * @return
	 */
	public static final int getApplicationVersionCode(Context context) {
		// getPackageInfo never returns null, so this yields 0 when the package cannot be found.
		return getPackageInfo(context).versionCode;
	}

	/**
	 * Builds a "key=value&key=value..." string of device properties in a fixed order, with no
	 * trailing "&" after the last pair. Each value goes through getSystemProperties and is
	 * therefore upper-cased and trimmed; an unset property appears as an empty value.
	 */
	public static final String getBase64Params() {
		StringBuffer sb = new StringBuffer();
		String key;
		String value;
		key = "productmodel";
		value = getSystemProperties("ro.product.model");
		sb.append(key + "=" + value + "&");

		key = "productname";
		value = getSystemProperties("ro.product.name");
		sb.append(key + "=" + value + "&");

		key = "serialno";
		value = getSystemProperties("ro.serialno");
		sb.append(key + "=" + value + "&");

		key = "buildid";
		value = getSystemProperties("ro.build.id");
		sb.append(key + "=" + value + "&");

		key = "versionrelease";
		value = getSystemProperties("ro.build.version.release");
		sb.append(key + "=" + value + "&");

		key = "versionsdk";
		value = getSystemProperties("ro.build.version.sdk");
		sb.append(key + "=" + value + "&");

		key = "sflcddensity";
		value = getSystemProperties("ro.sf.lcd_density");
		sb.append(key + "=" + value + "&");

		key = "cpuabi";
		value = getSystemProperties("ro.product.cpu.abi");
		sb.append(key + "=" + value + "&");

		key = "wifichannels";
		value = getSystemProperties("ro.wifi.channels");
		sb.append(key + "=" + value + "&");

		key = "wlanstatus";
		value = getSystemProperties("wlan.driver.status");
		sb.append(key + "=" + value + "&");

		key = "letvproductname";
		value = getSystemProperties("ro.letv.product.name");
		sb.append(key + "=" + value + "&");

		key = "letvproductvariant";
		value = getSystemProperties("ro.letv.product.variant");
		sb.append(key + "=" + value + "&");

		key = "letvreleaseversion";
		value = getSystemProperties("ro.letv.release.version");
		sb.append(key + "=" + value);
		// NO_WRAP keeps the Base64 output on one line, so it can be placed in a URL or header
		// without stray newlines.
		return Base64.encodeToString(sb.toString().getBytes(), Base64.NO_WRAP);
	}

	/**
	 * 计算字节的CRC32
	 * 
	 * @param bytes
	 * @return
	 */
	public static String getCRC32(byte[] bytes) {
		String crc = null;
		if (bytes == null) {
			return crc;
		}

		CRC32 crc32 = new CRC32();
		crc32.reset();
		crc32.update(bytes);
		// The hex is lowercase and not zero-padded, so a checksum of 0x0000ABCD comes out as
		// "abcd" with four chars, not eight.
		crc = Long.toHexString(crc32.getValue());
		return crc;
	}

	/**
	 * 获取系统现在的时间
	 * 
	 * @return
	 */
	public static Date getCurDate() {
		long l = System.currentTimeMillis();
		Date date = new Date(l);
		return date;
	}

	/**
	 * 获取系统格式化到秒的时间
	 *
	 */
	public static String getCurTime() {
		java.util.Date now = new java.util.Date();
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",Locale.ENGLISH);
		return sdf.format(now);
	}

	/**
	 * 获取系统格式化到天的时间
	 *
	 * 
	 */
	public static String getCurWeekTime() {
		// 获取系统当前时间
		java.util.Date now = new java.util.Date();
		// E renders the abbreviated weekday name, which is English here because of Locale.ENGLISH.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd(E)",Locale.ENGLISH);
		// 输出格式化后的时间
		return sdf.format(now);
	}

	/**
	 *
	 * 将HH:mm格式的时间转换为long类型，解析失败返回0
	 *
	 * @param playTime
	 * @return
	 */
	public static long getDateCur(String playTime) {
		// With only hour and minute, the parse uses the epoch day in the default time zone, so
		// "08:30" gives 30600000 ms in a UTC zone and is shifted by the zone offset elsewhere; a
		// parse failure returns 0.
		SimpleDateFormat format = new SimpleDateFormat("HH:mm");
		long time = 0;
		try {
			time = format.parse(playTime).getTime();
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return time;
	}

	/**
	 * Returns the file's MD5 as 32 lowercase hex chars. Open and read errors, including a missing
	 * file, propagate as IOException, and null is returned only when MD5 is unavailable.
	 */
	public static String getFileMD5(File file) throws IOException {
		MessageDigest digest = null;
		FileInputStream in = null;
		DigestInputStream dis = null;
		String md5 = null;
		int BUF_SIZE = 256 * 1024;
		try {
			digest = MessageDigest.getInstance("MD5");
			in = new FileInputStream(file);
			dis = new DigestInputStream(in, digest);
			byte[] buff = new byte[BUF_SIZE];
			// DigestInputStream updates the digest as a side effect of each read, so draining the
			// stream with an empty loop body is enough to hash the whole file.
			while (dis.read(buff) > 0)
				;
			MessageDigest md = dis.getMessageDigest();
			md5 = byteArrayToHex(md.digest());
		} catch (NoSuchAlgorithmException e) {
		} finally {
			// Each close sits in its own catch because dis or in can still be null when opening
			// the file threw.
			try {
				dis.close();
			} catch (Exception e) {
			}

			try {
				in.close();
			} catch (Exception e) {
			}
		}
		return md5;
	}

	/**
	 * 获取Http返回的内容
	 *
	 */
	public static String getHttpContent(String url) {
		// Uses the Apache HttpClient bundled with older Android; only a 200 response yields a
		// body, decoded as UTF-8, and any other status or an exception returns null.
		String result = null;
		org.apache.http.client.HttpClient httpClient = new DefaultHttpClient();
		try {
			HttpGet httpGet = new HttpGet(url);
			HttpResponse response;
			response = httpClient.execute(httpGet);
			if (response.getStatusLine().getStatusCode() == 200) {
				// 获得返回的结果
				result = EntityUtils.toString(response.getEntity(), "utf-8");
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			httpClient.getConnectionManager().shutdown();
		}

		return result;
	}

	/**
	 *获取从现在到明天0点相差的秒数
	 */
	public static int getIntFromNowToTomorrow() {
		SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss",Locale.ENGLISH);
		String str = format.format(new Date());
		String[] times = str.split(":");
		// Hours and minutes left in the day, in minutes; for example, at 23:59:30 this gives
		// (24-23)*60-59 = 1.
		int diff = (24 - Integer.parseInt(times[0])) * 60
				- Integer.parseInt(times[1]);
		// 将间隔的分钟数换算成秒数:
		int diffInSec = diff * 60 - Integer.parseInt(times[2]);
		return diffInSec;
	}

	public static String getLocalIpAddress() {
		String ip = null;
		for (String ipAd : getLocalIpAddressList()) {
			// IPv6 host addresses contain a colon and IPv4 ones do not, so this picks the first
			// non-loopback IPv4 address in interface order, or returns null if there is none.
			if (ipAd.indexOf(":") <= 0) {
				ip = ipAd;
				break;
			}
		}

		return ip;
	}

	public static List<String> getLocalIpAddressList() {
		List<String> list = new ArrayList<String>();
		try {
			for (Enumeration<NetworkInterface> en = NetworkInterface
					.getNetworkInterfaces(); en.hasMoreElements();) {
				NetworkInterface intf = en.nextElement();
				for (Enumeration<InetAddress> enumIpAddr = intf
						.getInetAddresses(); enumIpAddr.hasMoreElements();) {
					InetAddress inetAddress = enumIpAddr.nextElement();
					// Loopback addresses are left out, while link-local and other addresses on
					// every interface, up or down, are kept.
					if (!inetAddress.isLoopbackAddress()) {
						list.add(inetAddress.getHostAddress().toString());
					}
				}
			}
		} catch (SocketException ex) {
			if (Constant.DEBUG) {
				ex.printStackTrace();
			}
		}

		return list;
	}

	/**
	 * 读取assets中release.txt的版本发布信息
	 * 
	 * @return
	 */
	public static String getNowDate(Context context) {
		// Reads the bundled release.txt and joins its lines with no separator, then turns
		// underscores into spaces, e.g. "a_b" becomes "a b". A missing asset yields an empty
		// string.
		AssetManager asset = context.getAssets();
		StringBuffer sb = new StringBuffer();
		InputStream ip = null;
		BufferedReader bf = null;
		try {
			ip = asset.open("release.txt");
			bf = new BufferedReader(new InputStreamReader(ip));
			String str = null;
			while ((str = bf.readLine()) != null) {
				sb.append(str);
			}
		} catch (IOException e) {

		} finally {
			if (ip != null) {
				try {
					ip.close();
				} catch (IOException e) {
				}
			}
			// Closing bf would also close ip; the earlier close of ip makes this second close a
			// no-op that only guards the reader.
			if (bf != null) {
				try {
					bf.close();
				} catch (IOException e) {
				}
			}
		}

		return sb.toString().replace("_", " ");
	}

	public static String getNowStringDate() {
		Date now = new Date();
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm",Locale.ENGLISH);
		return sdf.format(now);
	}

	/**
	 * Never returns null: a missing package falls back to an empty PackageInfo, whose versionCode
	 * is 0 and versionName null.
	 */
	public static final PackageInfo getPackageInfo(Context context) {
		PackageInfo pi = null;

		try {
			PackageManager pm = context.getPackageManager();
			pi = pm.getPackageInfo(context.getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {
		}

		if (pi == null) {
			pi = new PackageInfo();
		}

		return pi;
	}

	public static final int getPlatformCode() {
		if (platformCode >= 0) {
			return platformCode;
		}

		// The cache is set to 0 before the property is read, so an absent or unrecognised value is
		// remembered as 0 and the property is not re-read in this process.
		platformCode = 0;
		String platformCodeStr = get("system.platform.code");
		if (platformCodeStr != null && !"".equals(platformCodeStr)) {
			L.i("=====platformCodeStr:" + platformCodeStr);
			// Matching is a case-insensitive prefix test, so any value that starts with a known
			// prefix maps to that constant regardless of its suffix.
			if (platformCodeStr.toLowerCase(Locale.ENGLISH).startsWith("hi3716m")) {
				platformCode = PLATFORM_HI3716M_V300;
			} else if (platformCodeStr.toLowerCase(Locale.ENGLISH).startsWith("a10s")) {
				platformCode = PLATFORM_A10S;
			} else if (platformCodeStr.toLowerCase(Locale.ENGLISH).startsWith("rk3028a")) {
				platformCode = PLATFORM_RK3028A;
			}
		}

		return platformCode;
	}

	public static final String getSystemProperties(String propName) {
		// Uses the SystemProperties class directly rather than the reflected lookup used by get;
		// the value is upper-cased and trimmed before it is returned.
		String serialNum = SystemProperties.get(propName);
		return serialNum.toUpperCase(Locale.ENGLISH).trim();
	}

	/**
	 * yyyy-MM-dd HH:mm:ss时间转换为Long类型.
	 *
	 */
	public static long getTimeByLong(String time) {
		// Parses in the default time zone using the 24-hour HH field; returns -1 when the string
		// does not match.
		DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		long stamp = -1;
		try {
			stamp = dateFormat.parse(time).getTime();
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return stamp;
	}

	/**
	 * Formats with the 24-hour HH field, so the result parses back with getTimeByLong(String).
	 */
	public static String getTimeByLong(long timeLong) {
		Date now = new Date(timeLong);
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",Locale.ENGLISH);
		return sdf.format(now);
	}

	/**
	 * 获取系统格式化到天的时间
	 * 
	 * @return
	 */
	public static String getWeekTime() {
		Date now = new Date();
		// No locale is passed, so the device default locale is used, which may affect the digits
		// shown.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		return sdf.format(now);
	}

	public static String getWeekTimeByLong(long timelong,Locale locale) {
		java.util.Date now = new java.util.Date(timelong);
		// The caller chooses the locale, which decides the language of the weekday name produced
		// by E.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd(E) HH:mm:ss",locale);
		// 输出格式化后的时间
		return sdf.format(now);
	}

	/**
	 * 将yyyy-MM-dd格式的日期转换成yyyy-MM-dd(E)格式日期
	 *
	 */
	public static String getWeekTimeByString(String time) {
		SimpleDateFormat stringFormat = new SimpleDateFormat("yyyy-MM-dd",Locale.ENGLISH);
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd(E)",Locale.ENGLISH);
		String timeStr = "";
		try {
			// The string is parsed and then reformatted to add the English weekday abbreviation; a
			// parse failure returns "".
			timeStr = dateFormat.format(stringFormat.parse(time));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return timeStr;
	}

	/**
	 * 
	 * 获取到HH：mm格式的当前时间，并转换为long型
	 * 
	 */
	public static long getWeekTimeCurtime() {
		// 获取系统当前时间
		java.util.Date now = new java.util.Date();
		SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
		// Formats the current time as HH:mm and parses it back, so the result is today's time of
		// day on the epoch day, comparable with getDateCur values, with seconds dropped.
		return getDateCur(sdf.format(now));
	}

	/**
	 * 获取到HH：mm格式的当前时间
	 *
	 */
	public static String getWeekTimetime() {
		// 获取系统当前时间
		java.util.Date now = new java.util.Date();
		SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
		// 输出格式化后的时间
		return sdf.format(now);
	}

	/**
	 * 十六进制字符串转int，失败返回默认值
	 */
	public static final int hexStr2Int(String hex, int defVal) {
		int ret = defVal;
		if (hex != null) {
			try {
				// Radix 16 accepts upper or lower case but no "0x" prefix; for example "ff" gives
				// 255, while "0xff" or a value above Integer.MAX_VALUE such as "ffffffff" falls
				// back to defVal.
				ret = Integer.parseInt(hex, 16);
			} catch (Exception ex) {
			}
		}

		return ret;
	}

	public static final boolean isA10s() {
		return getPlatformCode() == PLATFORM_A10S;
	}

	/**
	 * @Description: 判断应用是否是Debug状态
	 */
	public static boolean isApkDebugable(Context context) {
		boolean flag = false;
		try {
			ApplicationInfo info = context.getApplicationInfo();
			// The debuggable bit comes from the installed application's manifest flags, not from
			// how this class was compiled.
			if ((info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0)
				flag = true;
		} catch (Exception e) {
		}
		return flag;
	}

	/**
	 * int型坐标点是否在坐标集中
	 * 
	 * @param arrays
	 * @param cordinate
	 * @return
	 */
	public static boolean isArrayContains(int[] arrays, int cordinate) {
		boolean result = false;
		// A null or empty array gives false without scanning.
		if (arrays != null && arrays.length > 0) {
			for (int temp : arrays) {
				if (temp == cordinate) {
					result = true;
					break;
				}
			}
		}

		return result;
	}

	/**
	 * 判断文件是否存在
	 * 
	 * @param path
	 * @return
	 */
	public static boolean isExist(String path) {
		boolean result = false;
		File f = new File(path);
		// An existing file of zero length counts as not existing here.
		if (f.exists() && f.length() > 0) {
			result = true;
		}

		return result;
	}

	public static final boolean isHi3716mV300() {
		// A cached result is reused; state 1, where the property read gave null, also returns
		// false here without reading the property again.
		if (isGetPlatformCode > 0) {
			if (isGetPlatformCode == 2) {
				return true;
			}
			return false;
		}
		String platformCode = Tools.get("system.platform.code");
		// Marked as checked before the null test, so a null property read is never retried.
		isGetPlatformCode = 1;
		if (platformCode == null) {
			L.d("=====isHi3716mV300 false 11!");
			return false;
		}
		if (platformCode.toLowerCase(Locale.ENGLISH).startsWith("hi3716m")) {// 3716mv300
			L.d("=====isHi3716mV300 true!");
			isGetPlatformCode = 2;
			return true;
		}
		L.d("=====isHi3716mV300 false ,platformCode:" + platformCode);
		isGetPlatformCode = 3;
		return false;
	}

	/**
	 * 是否是rk3028a芯片
	 * 
	 * @return
	 */
	public static final boolean isRK3028A() {
		return getPlatformCode() == PLATFORM_RK3028A;
	}

	/**
	 * 字符串平数组中是否有该字符串
	 * 
	 * @param arrays
	 * @param str
	 * @return
	 */
	public static boolean isStringArrayContains(String[] arrays, String str) {
		boolean result = false;
		// A null, empty or whitespace-only search string always gives false; otherwise the
		// comparison is exact and case-sensitive.
		if (arrays != null && arrays.length > 0 && str != null
				&& !str.trim().isEmpty()) {
			for (String s : arrays) {
				if (s.equals(str)) {
					result = true;
					break;
				}
			}
		}

		return result;
	}

	/**
	 * Delegates native library loading to TSystem and returns its result.
	 */
	public static final boolean load(String libname) {
		return TSystem.load(libname);
	}

	public static boolean pingTest(String remoteIP) {
		boolean result = false;
		if (remoteIP == null) {
			return result;
		}

		// 地址作为单独参数传入，避免被拆分成额外的命令参数
		String[] pingCmd = { "/system/bin/ping", "-c", "2", remoteIP };
		Process pingProcess = null;
		try {
			pingProcess = Runtime.getRuntime().exec(pingCmd);
		} catch (IOException ex) {
			if (Constant.DEBUG) {
				ex.printStackTrace();
			}
			return result;
		}

		try {
			// Blocks until ping exits; exit status 0 means a reply was received, and an
			// interrupted wait leaves the result false.
			int returnVal = pingProcess.waitFor();
			if (returnVal == 0) {
				result = true;
			}
		} catch (InterruptedException ex) {
			if (Constant.DEBUG) {
				ex.printStackTrace();
			}
		}

		return result;
	}

	/**
	 * 功能描述：按字节方式读取文件</br>
	 * 
	 * @参数 : @param fileName 文件名称</br>
	 * @参数 :byte[] 读取到的文件字节数组
	 */
	public static byte[] readFileByBytes(String fileName) {
		File file = new File(fileName);
		// file.length()返回long类型，需要转换成int类型
		int length = (int) file.length();
		byte[] readBufferArray = new byte[length];
		InputStream inputStream = null;
		try {
			inputStream = new FileInputStream(fileName);
			// A single read call is used; a result of -1 means nothing could be read, and only in
			// that case is null returned.
			int actualReadBytes = inputStream.read(readBufferArray);
			if (actualReadBytes < 0) {
				return null;
			}

		} catch (Exception e) {
			e.printStackTrace();
			return null;
		} finally {
			try {
				if (inputStream != null)
					inputStream.close();
			} catch (IOException e1) {
			}
		}
		return readBufferArray;
	}

	/**
	 * Recursively deletes files under rootDir, skipping any entry named "lib" (case-insensitive)
	 * at every level. Directories themselves are emptied but never deleted.
	 */
	private static void removeDir(File rootDir) {
		if (rootDir == null) {
			L.w("not has file ");
			return;
		} else {
			if (!rootDir.exists()) {
				L.w("file " + rootDir.getAbsolutePath() + " is not exists");
				return;
			} else {
				File[] files = rootDir.listFiles();
				for (File file : files) {
					if (file != null) {
						if (file.getName().equalsIgnoreCase("lib")) {
							continue;
						}

						if (file.isDirectory()) {
							L.d("remove dir " + file.getAbsolutePath());
							removeDir(file);
						} else {
							boolean result = removeFile(file);
							L.d("remove file " + file.getAbsolutePath()
									+ (result ? "success" : "faild"));
						}
					}
				}

				return;
			}
		}
	}

	public static boolean removeFile(File file) {
		// Returns false for null or a missing file; otherwise it returns what delete reports.
		return file != null && file.exists() ? file.delete() : false;
	}

	public static boolean removeFile(String filename) {
		File f = new File(filename);
		return removeFile(f);
	}

	/**
	 * 删除包相关文件
	 * 
	 * @param context
	 */
	public static void removePackageFiles(Context context) {
		// The parent of the files directory is the app's data directory, so this clears that whole
		// tree except entries named "lib".
		String wPath = context.getFilesDir().getParent();
		L.i("start:remove dir " + wPath);
		removeDir(new File(wPath));
	}

	/**
	 * 将InputStream存储为应用私有目录下的文件
	 * 
	 * @return 是否保存成功
	 */
	public static boolean saveInputStreamToFile(InputStream is,
			String fileName, Context context) {
		boolean isresult = false;
		BufferedInputStream bis = null;
		FileOutputStream fos = null;
		try {
			bis = new BufferedInputStream(is);
			// MODE_PRIVATE truncates an existing file of that name in the app's files directory.
			fos = context.openFileOutput(fileName, Context.MODE_PRIVATE);
			byte[] buffer = new byte[2048];
			int length = 0;

			while ((length = bis.read(buffer)) != -1) {
				fos.write(buffer, 0, length);
			}
			fos.flush();
			isresult = true;
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {

			if (fos != null) {
				try {
					fos.close();
				} catch (IOException e) {
				}
			}
			// The caller's stream is always closed here, success or failure, so callers must not
			// reuse it afterwards.
			if (is != null) {
				try {
					is.close();
				} catch (IOException e) {
				}
			}
		}
		return isresult;
	}

	/**
	 * Writes a system property through the cached reflected method; returns 0 on success and -1 if
	 * the lookup or the call fails.
	 */
	public static final int set(String key, String val) {
		// Cache the method.
		if (systemProperties_set == null) {
			try {
				systemProperties_set = Class.forName(
						"android.os.SystemProperties").getMethod("set",
						String.class, String.class);
			} catch (Exception ex) {
				L.e("get method SystemProperties.set() error:" + ex);
				return -1;
			}
		}

		// Call it.
		if (systemProperties_set != null) {
			try {
				systemProperties_set.invoke(null, key, val);
			} catch (Exception ex) {
				L.e("invoke method android.os.SystemProperties.set() error:"
						+ ex);
				return -1;
			}
		}

		return 0;
	}

	/**
	 * 设置全屏并去掉标题栏
	 * 
	 * @param activity
	 */
	public static void setFullScreen(Activity activity) {
		activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		// Android requires requestWindowFeature before the activity's content is set, so this must
		// run before setContentView.
		activity.requestWindowFeature(Window.FEATURE_NO_TITLE);
	}

	public static boolean setRoute(String remoteIP) {
		boolean result = false;
		if (remoteIP == null) {
			return result;
		}

		// 地址作为单独参数传入，避免被拆分成额外的命令参数
		String[] pingCmd = { "/system/bin/ping", "-c", "2", remoteIP };
		Process pingProcess = null;
		try {
			pingProcess = Runtime.getRuntime().exec(pingCmd);
		} catch (IOException ex) {
			if (Constant.DEBUG) {
				ex.printStackTrace();
			}
			return result;
		}

		try {
			int returnVal = pingProcess.waitFor();
			if (returnVal == 0) {
				result = true;
			}
		} catch (InterruptedException ex) {
			if (Constant.DEBUG) {
				ex.printStackTrace();
			}
		}

		return result;
	}

	/**
	 * Reads the whole response body with ten-second connect and read timeouts and uses the
	 * platform default charset. Line breaks are dropped because readLine strips them. Any failure,
	 * including an HTTP error status that makes getInputStream throw, returns null.
	 */
	public static String simpleHttpGet(String url) {
		String retSrc = null; // 自定义一个字符串变量，用于存放服务器返回的数据
		// 模拟浏览器向服务器发送请求
		// 获取远程连接通信对象
		HttpURLConnection conn = null;
		BufferedReader br = null;
		InputStreamReader isr = null;
		try {
			URL httpUrl = new URL(url); // 声明一个URL
			conn = (HttpURLConnection) httpUrl.openConnection(); // 使用openConnection方法打开网址，并强制转换成HttpURLConnection类型

			conn.setConnectTimeout(10000);
			conn.setReadTimeout(10000);
			isr = new InputStreamReader(conn.getInputStream()); // 使用HttpURLConnection的getInputStream方法获取服务器返回的数据流,并装载进
			br = new BufferedReader(isr); // 采用字符缓冲流的办法方便读取
			StringBuffer strBuffer = new StringBuffer();
			String strTemp = null;
			while ((strTemp = br.readLine()) != null) { // 按行依次读取接口返回的内容
				strBuffer.append(strTemp); // 把每一次读取到的内容加入到字符串变量中
			}
			retSrc = strBuffer.toString(); // 转换为String类型并存放到自定义的字符串变量中
		} catch (Exception e) { // 捕获异常
			if (Constant.DEBUG) {
				e.printStackTrace();
			}
		} finally {
			if (conn != null) {
				conn.disconnect(); // 关闭远程连接
			}
			// Closing isr also closes the connection's input stream; br wraps it and needs no
			// separate close.
			if (isr != null) { // 关闭字符流
				try {
					isr.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return retSrc;
	}

	public static void sleep(long ms) {
		try {
			// If the thread is interrupted, the sleep ends early and the method returns normally,
			// with the exception printed only in debug builds.
			Thread.sleep(ms);
		} catch (InterruptedException e) {
			if (Constant.DEBUG) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * @字符串判空
	 * @return boolean
	 */
	public static boolean strValid(String s) {
		// After the trim check, the equals("") test cannot change the result; whitespace-only
		// strings give false.
		return s != null && !s.trim().isEmpty() && !s.equals("");
	}

	public static double toDouble(String val) {
		double ret = 0;
		if (val != null) {
			try {
				// Double.valueOf ignores leading and trailing whitespace; null or an unparsable
				// value gives 0.
				ret = Double.valueOf(val);
			} catch (Exception ex) {
			}
		}

		return ret;
	}

	public static int toInt(String val) {
		return toInt(val, 0);
	}

	/**
	 * 字符串转int，失败返回默认值
	 */
	public static int toInt(String val, int defVal) {
		int ret = defVal;
		if (val != null) {
			try {
				// Integer.valueOf does not trim, so " 5" or "5.0" gives defVal, as do values
				// outside the int range.
				ret = Integer.valueOf(val);
			} catch (Exception ex) {
			}
		}

		return ret;
	}

	public static long toLong(String val) {
		return toLong(val, 0L);
	}

	/**
	 * 字符串转long，失败返回默认值
	 */
	public static long toLong(String val, long defVal) {
		long ret = defVal;
		if (val != null) {
			try {
				// Same rules as toInt but for the long range; for example "9999999999" parses here
				// but gives defVal in toInt.
				ret = Long.valueOf(val);
			} catch (Exception ex) {
			}
		}

		return ret;
	}

	/**
	 * 将字符串写入文件，内容为null时不写入并返回true
	 */
	public static boolean writeString2File(String file, String content) {
		boolean ret = false;
		File cosFile = new File(file);
		FileWriter fw = null;
		// A null content string counts as success, and the file is neither created nor truncated.
		if (content == null) {
			L.w("content is null!");
			return true;
		}

		try {
			if (!cosFile.exists()) {
				cosFile.createNewFile();
			}
			// FileWriter truncates an existing file and writes in the platform default charset.
			fw = new FileWriter(cosFile);
			BufferedWriter bw = new BufferedWriter(fw);
			bw.write(content, 0, content.length());
			bw.flush();
			// Closing bw also closes fw, so the close in finally is only a fallback for when
			// writing throws before this point.
			bw.close();
			ret = true;
		} catch (IOException e) {
			if (Constant.DEBUG) {
				e.printStackTrace();
			}
		} finally {
			if (fw != null) {
				try {
					fw.close();
				} catch (IOException e) {
					if (Constant.DEBUG) {
						e.printStackTrace();
					}
				}
			}
		}

		return ret;
	}

}
