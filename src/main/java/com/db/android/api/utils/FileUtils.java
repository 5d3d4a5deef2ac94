/*
 * Static helpers for an SDK that caches media files, reads and hashes files, converts drawables to
 * bitmaps, builds CRC-64 values and URL query strings, and starts other apps from a
 * comma-separated "key:value" config string. State is shared through AppConfig: its video and
 * image directories feed the cache paths, and its channelName field caches the channel lookup. The
 * CRC lookup table is filled once by the static initializer, before any call to crc64.
 * launchFromConfig calls isPackageInstalled first and builds an Intent only when the configured
 * package is found on the device.
 */
package com.db.android.api.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

import com.db.android.api.AppConfig;
import com.db.android.api.bitmap.core.HashUtil;
import com.db.android.api.bitmap.core.LogUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class FileUtils {

    private static final String TAG = "BitmapCommonUtils";

    /**
     * 返回磁盘缓存路径
     */
    public static String getCacheFilePath(String key) {
        String path;
        // Extensions are tested as substrings, in order, anywhere in the key, so "a.mp4?x.jpg"
        // maps to an .mp4 file in the video directory. A key matching none of them gets a hashed
        // name with no extension in the image directory.
        if (key.contains("mp4")) {
            path = AppConfig.videoDir + "/" + HashUtil.hash(key) + ".mp4";
        } else if (key.contains("flv")) {
            path = AppConfig.videoDir + "/" + HashUtil.hash(key) + ".flv";
        } else if (key.contains("avi")) {
            path = AppConfig.videoDir + "/" + HashUtil.hash(key) + ".avi";
        } else if (key.contains("jpg")) {
            path = AppConfig.imageDir + "/" + HashUtil.hash(key) + ".jpg";
        } else if (key.contains("gif")) {
            path = AppConfig.imageDir + "/" + HashUtil.hash(key) + ".gif";
        } else if (key.contains("png")) {
            path = AppConfig.imageDir + "/" + HashUtil.hash(key) + ".png";
        } else {
            path = AppConfig.imageDir + "/" + HashUtil.hash(key);
        }
        File file = new File(path);
	    // An empty placeholder file is created if none exists. If the parent directory is missing,
	    // createNewFile throws, the error is only printed, and the path is still returned.
	    if (!file.exists()) {
		    try {
			    file.createNewFile();
		    } catch (IOException e) {
			    e.printStackTrace();
		    }
	    }
        LogUtil.info("path:" + path);
        return path;
    }

    /**
     * 返回多媒体类型
     */
    public static int getMediaType(String fileName) {
        int type;
        // Only all-lowercase or all-uppercase extensions match, so "a.Jpg" falls through to 2. The
        // codes are 1 for jpg/png, 3 for gif, and 2 for everything else, including names with no
        // known extension.
        if (fileName.contains("jpg") || fileName.contains("JPG")) {
            type = 1;
            LogUtil.info("图片" + fileName);
        } else if (fileName.contains("png") || fileName.contains("PNG")) {
            type = 1;
            LogUtil.info("图片" + fileName);
        } else if (fileName.contains("gif") || fileName.contains("GIF")) {
            type = 3;
            LogUtil.info("gif" + fileName);
        } else {
            type = 2;
            LogUtil.info("视频" + fileName);
        }
        return type;
    }

    /**
     * 增加所有权限
     */
    public static void setFullPermissions(String strPath) {
        try {
            String command = "chmod 777 " + strPath;
            Runtime runtime = Runtime.getRuntime();
            // exec starts chmod without waiting for it, so a failing chmod goes unnoticed here.
            // Only an IOException from starting the process is caught.
            runtime.exec(command);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 创建文件夹
     */
    public static void createDirectory(String dirPath)
    {
        try
        {
            File file = new File(dirPath);
            // mkdir creates only the last path segment, so this fails when a parent directory is
            // missing, and any failure is ignored.
            if (file.exists() == false)
                file.mkdir();
        } catch (Exception e) {
        }
    }

    /**
     * 将Drawable转换成Bitmap
     */
    public final static Bitmap drawableToBitmap(Drawable drawable) {
        // A drawable with no intrinsic size reports -1 here, so it (like null) gets a blank
        // 100x100 bitmap instead of an invalid size.
        if (drawable == null
                || drawable.getIntrinsicWidth() <= 0
                || drawable.getIntrinsicHeight() <= 0) {
            return Bitmap.createBitmap(100, 100,
                    drawable == null || drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888
                            : Bitmap.Config.RGB_565);
        }

        // Opaque drawables use RGB_565, which takes 2 bytes per pixel; everything else uses
        // ARGB_8888 so alpha is kept.
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(),
                        drawable.getIntrinsicHeight(),
                drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888
                        : Bitmap.Config.RGB_565);

        Canvas canvas = new Canvas(bitmap);
        // Bounds must match the bitmap, or draw would use whatever bounds the drawable already
        // had.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(),
                drawable.getIntrinsicHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * Return true if l is null or empty
     */
    @SuppressWarnings("rawtypes")
    public static boolean isListEmpty(List l) {
        if (l == null || l.size() == 0) {
            return true;
        }
        return false;
    }

    /**
     * The loop runs over data's length and indexes bytes, so this returns true when bytes begins
     * with every byte of data. An empty data array always returns true.
     */
    public static boolean startsWithBytes(byte[] data, byte[] bytes) {
        int dataLen = data.length;
        if (bytes.length < dataLen) {
            return false;
        }
        for (int i = 0; i < dataLen; ++i) {
            if (data[i] != bytes[i]) {
                return false;
            }
        }
        return true;
    }

    public static long currentTimeSeconds() {
        // Integer division truncates, so 1999 ms gives 1.
        return System.currentTimeMillis() / 1000;
    }

    public static int randomInt() {
        // Math.random is in [0, 1), so the result ranges from 0 to 9999.
        return (int) (Math.random() * 10000);
    }

    /**
     * The whole file is buffered in memory 1000 bytes at a time. null is returned on any open or
     * read error.
     */
    public static byte[] readFileBytes(File file) {
        try {
            FileInputStream fis = new FileInputStream(file);
            ByteArrayOutputStream bos = new ByteArrayOutputStream(1000);
            byte[] b = new byte[1000];
            int n;
            while ((n = fis.read(b)) != -1) {
                bos.write(b, 0, n);
            }
            fis.close();
            bos.close();
            byte[] data = bos.toByteArray();
            return data;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String getFileMd5(File file) {
        try {
            MessageDigest digest = MessageDigest.getInstance("md5");
            FileInputStream fis = new FileInputStream(file);
            byte[] buffer = new byte[10240];
            int length = -1;
            while ((length = fis.read(buffer)) != -1) {
                digest.update(buffer, 0, length);
            }
            // A digest of 16 bytes gives 32 lowercase hex characters; "" is returned if hashing or
            // reading fails.
            byte[] d = digest.digest();
            StringBuffer sb = new StringBuffer();
            for (byte b : d) {
                String in = Integer.toHexString(b & 0xFF);
                // Bytes below 0x10 are zero-padded, so 0x0A becomes "0a" rather than "a".
                if (in.length() == 1) {
                    sb.append("0");
                }
                sb.append(in);
            }
            try {
                fis.close();
            } catch (Exception e) {
            }
            return sb.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static File getDiskCacheDir(Context context, String uniqueName) {
        String cacheDir;
        // External storage is used only when mounted; otherwise the app's internal cache directory
        // is used. The returned directory is not created here.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            String extCachePath = "/Android/data/" + context.getPackageName()
                    + "/cache/";
            cacheDir = new File(Environment
                    .getExternalStorageDirectory().getPath() + extCachePath)
                    .getPath();
        } else {
            cacheDir = context.getCacheDir().getPath();
        }
        return new File(cacheDir + File.separator + uniqueName);
    }

    /**
     * Each byte is written as two lowercase hex digits, so {0x01, 0xFF} gives "01ff".
     */
    private static String bytesToHex(byte[] bytes) {
        StringBuilder builder = new StringBuilder();
        for (byte b : bytes) {
            String hex = Integer.toHexString(b & 0xFF);
            if (hex.length() == 1) {
                builder.append("0").append(hex);
            } else {
                builder.append(hex);
            }
        }
        return builder.toString();
    }

    /**
     * One entry per byte value, filled by the static initializer below and read by crc64.
     */
    private static long[] crcTable = new long[256];

    private static final long crcPolynomial = 0x95AC9329AC4BC9B5L;
    /**
     * -1 sets all 64 bits, the usual all-ones starting register for this kind of CRC.
     */
    private static final long crcInitialValue = -1;

    static {
        long part;
        // Each entry is the byte value shifted right through 8 rounds, XORing in the polynomial
        // whenever the bit shifted out is 1 (a bit-reflected, table-driven CRC).
        for (int i = 0; i < 256; i++) {
            part = i;
            for (int j = 0; j < 8; j++) {
                long value = ((part & 1) != 0) ? crcPolynomial : 0;
                part = (part >> 1) ^ value;
            }
            crcTable[i] = part;
        }
    }

    public static final long crc64(byte[] uri) {
        long value = crcInitialValue;
        int length = uri.length;
        for (int i = 0; i < length; ++i) {
            // The low byte of the register is XORed with the input byte and masked to 0..255 to
            // pick a table entry; the register then shifts one byte right. The result is returned
            // without a final inversion.
            long lookup = crcTable[(((int) value) ^ uri[i]) & 0xFF];
            value = lookup ^ (value >> 8);
        }
        return value;
    }

    public static String mapToQueryString(Map<String, String> map) {
        StringBuilder builder = new StringBuilder();
        if (map != null && !map.isEmpty()) {
            // Keys are appended raw and only values are URL-encoded, in the map's own iteration
            // order. {a: "1 2"} gives "a=1+2".
            for (String name : map.keySet()) {
                try {
                    builder.append(name).append("=")
                            .append(URLEncoder.encode(map.get(name), "UTF-8"))
                            .append("&");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
        }
        // Removes the "&" left after the last pair; an empty or null map yields "".
        if (builder.length() > 0) {
            builder.deleteCharAt(builder.length() - 1);
        }
        return builder.toString();
    }

    /**
     * 根据msg启动第三方应用
     * 顺序：packageName，action，class
     * h5Name:url，h5Prefix:http，h5Suffix:images.jpg
     * packageName,action,class的配置会自动放入Intent中
     * 剩下的配置在putExtra(h5Name,h5Prefix+h5Url+h5Suffix)放入Intent中
     * params配置的参数需要放到Intent中去
     */
    public static boolean launchFromConfig(Context context, String packageName) {
        // A config with no "packageName:" entry, or naming an app not on the device, returns false
        // and launches nothing.
        boolean flag = isPackageInstalled(context, packageName);
        if (flag) {
            String[] configs = packageName.split(",");
            String activityName = "";
            String packName = "";
            String action = "";
            Intent intent = new Intent();
            String h5Name = "";
            String h5Url = "";
            String h5Suffix = "";
            String h5Prefix = "";
            for (int i = 0; i < configs.length; i++) {
                String keyValAll = "";
                // Example "params:id:5;mode:tv": split on ";" gives "params:id:5" and "mode:tv".
                // The first has three colon parts, so "params:" is stripped, key "id" and value
                // "5". The second is a plain pair, key "mode" and value "tv".
                if (configs[i].contains("params")) {
                    String keyVal[] = configs[i].split(":");
                    if (keyVal.length == 1) { // 如果keyVal[]数组的长度为1的话，说明params后面的参数是个空
                        continue;
                    }
                    String keyVals[] = configs[i].split(";");
                    String key = "";
                    String value = "";
                    for (int k = 0; k < keyVals.length; k++) {
                        if (keyVals[k].split(":").length != 2) {
                            keyValAll = keyVals[k].replace("params:", "").trim(); // params后面的数据
                            key = keyValAll.split(":")[0].trim();
                            value = keyValAll.split(key + ":")[1].trim();
                        } else if (keyVals[k].split(":").length == 2) {
                            key = keyVals[k].split(":")[0].trim();
                            value = keyVals[k].split(":")[1].trim();
                        }
                        if (!TextUtils.isEmpty(key)) {
                            intent.putExtra(key, value);
                        }
                    }
                } else {
                    // Only the text between the first and second colon is kept below, so an h5 or
                    // package value containing a colon loses the rest.
                    String configInfo[] = configs[i].split(":");
                    if (configInfo.length == 1) {
                        continue;
                    }
                    if (configInfo[0].equals("h5Prefix")) {
                        h5Prefix = configInfo[1].trim();
                    }
                    if (configInfo[0].equals("h5Url")) {
                        h5Url = configInfo[1].trim();
                    }
                    if (configInfo[0].equals("h5Suffix")) {
                        h5Suffix = configInfo[1].trim();
                    }
                    if (configInfo[0].equals("h5Name")) {
                        h5Name = configInfo[1].trim();
                    }
                    if (configInfo[0].equals("packageName")) {
                        packName = configInfo[1];
                    } else if (configInfo[0].equals("actionName")) {
                        action = configInfo[1];
                    } else if (configInfo[0].equals("class")) {
                        activityName = configInfo[1];
                    }
                }
            }
            // The three h5 parts are joined in prefix, url, suffix order into one extra, added
            // only when h5Name is set.
            if (!TextUtils.isEmpty(h5Name)) {
                String url = h5Prefix + h5Url + h5Suffix;
                intent.putExtra(h5Name, url.trim());
            }
            if (!TextUtils.isEmpty(packName)) {
                intent.setPackage(packName);
            }
            // An explicit class wins over an action. Without a package, the class is resolved
            // inside the calling app's own package.
            if (!TextUtils.isEmpty(activityName)) {
                intent.setClassName(TextUtils.isEmpty(packName) ? context.getPackageName() : packName, activityName);
            } else if (!TextUtils.isEmpty(action)) {
                intent.setAction(action);
            }
            // NEW_TASK is required when startActivity is called from a Context that is not an
            // Activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
        return flag;
    }

    /**
     * 响应msg的时候，判断手机是否安装了packageName里配置的应用
     * @param context 上下文对象
     */
    public static boolean isPackageInstalled(Context context, String packageName) {
        boolean flag = false;
        // Only the "packageName" entry is read; if it appears more than once, the last one wins.
        String configs[] = packageName.split(",");
        String packName = "";
        Intent intent = new Intent();
        for (int i = 0; i < configs.length; i++) {
            String configInfo[] = configs[i].split(":");
            if (configInfo.length == 1) {
                continue;
            }
            if (configInfo[0].equals("packageName")) {
                packName = configInfo[1];
            }
        }
        if (!TextUtils.isEmpty(packName)) {
            List<PackageInfo> list = context.getPackageManager()
                    .getInstalledPackages(0);
            List<String> mName = new ArrayList<String>();
            if (list != null) {
                for (int i = 0; i < list.size(); i++) {
                    PackageInfo pinfo = list.get(i);
                    mName.add(pinfo.packageName);
                }
            }
            // An exact string match against every installed package name decides the result.
            flag = mName.contains(packName);
        }
        return flag;
    }

    private static byte[] getBytes(String s) {
        // Each char becomes two bytes, low byte first, so "A" (0x0041) gives {0x41, 0x00}; an
        // empty string gives an empty array.
        byte[] bytes = new byte[s.length() << 1];
        int index = 0;
        for (char c : s.toCharArray()) {
            bytes[index++] = (byte) c;
            bytes[index++] = (byte) (c >> 8);
        }
        return bytes;
    }

    private static File getExternalCacheDir(Context context) {
        String extCachePath = "/Android/data/" + context.getPackageName()
                + "/cache/";
        return new File(Environment.getExternalStorageDirectory().getPath()
                + extCachePath);
    }

    /**
     * 获取bitmap所占内存的字节数
     */
    public static int getBitmapSize(Bitmap bitmap) {
        // Example: a 100x100 ARGB_8888 bitmap has 400 bytes per row, so 400 × 100 = 40000 bytes.
        return bitmap.getRowBytes() * bitmap.getHeight();
    }

    public static String getChannelName(Context context) {
        // The value is cached in shared AppConfig state and read from the manifest meta-data only
        // while it is empty. If the key is absent it stays empty, so the lookup repeats on every
        // call.
        if (TextUtils.isEmpty(AppConfig.channelName)) {
            try {
                PackageManager pm = context.getPackageManager();
                if (pm != null) {
                    ApplicationInfo appInfo = pm.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                    if (appInfo != null && appInfo.metaData != null) {
                        AppConfig.channelName = appInfo.metaData.getString("UMENG_CHANNEL");
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
        LogUtil.debug("channel:" + AppConfig.channelName);
        return AppConfig.channelName;
    }

    public static boolean isMainProcess(Context context) {
        int pid = android.os.Process.myPid();
        ActivityManager mActivityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = mActivityManager.getRunningAppProcesses();
        if (runningAppProcesses != null) {
            for (ActivityManager.RunningAppProcessInfo appProcess : runningAppProcesses) {
                if (appProcess.pid == pid) {
                    // The main process is the one whose name equals the package name; other
                    // processes of the same app carry a suffix after it.
                    if (appProcess.processName.equals(context.getPackageName())) {
                        LogUtil.info("process right");
                        return true;
                    }
                }
            }
            LogUtil.info("process is not equals packagename");
            return false;
        }
        // With no process list, nothing can be checked, so the caller is treated as the main
        // process.
        return true;
    }

    public static byte[] toUtf16Bytes(String s) {
        // Same layout as getBytes: two bytes per char, low byte first, with no byte-order mark.
        byte[] bytes = new byte[s.length() << 1];
        int index = 0;
        for (char c : s.toCharArray()) {
            bytes[index++] = (byte) c;
            bytes[index++] = (byte) (c >> 8);
        }
        return bytes;
    }

    public static String encodeUrl(String input){
        // Letters, digits and the listed characters are left as is and all others are escaped.
        // Keeping "%" means already-escaped sequences are not escaped twice, while a space becomes
        // "%20".
        return Uri.encode(input, "@#&=*+-_.,:!?()/~'%");
    }

}
