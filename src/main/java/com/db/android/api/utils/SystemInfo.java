package com.db.android.api.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.os.storage.StorageManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

/**
 * Gathers device facts: the CPU name from /proc/cpuinfo, storage sizes through StatFs, the network
 * type through ConnectivityManager, and memory info through a background CommandTask. Byte sizes
 * are turned into text by formatSize, and per-volume totals are two-decimal GB strings. Most
 * failures are caught and reported as null, -1, 0 or "0" instead of exceptions, so callers must
 * check for these values.
 */
public final class SystemInfo {

    public static String placeholder = "";
    
    private static final String CPU_FREQ_PATH = "/sys/devices/system/cpu/cpu0/cpufreq/cpuinfo_max_freq";

    /**
     * Reads only the first line of /proc/cpuinfo and returns the text after the first colon and
     * its spaces, so "Processor : ARMv7" gives "ARMv7". Returns null when opening or reading
     * throws an IOException.
     */
    public static String getCpuName() {
        FileReader fr = null;
        BufferedReader br = null;
        String cpuName = null;
        try {
            fr = new FileReader("/proc/cpuinfo");
            br = new BufferedReader(fr);
            String text = br.readLine();
            // The limit of 2 keeps any later colons inside the returned value.
            String[] array = text.split(":\\s+", 2);
            cpuName = array[1];
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Each close has its own try, so a failure closing one reader does not stop the other
            // from closing.
            if (fr != null) {
                try {
                    fr.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (br != null) {
                try {
                    br.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return cpuName;
    }

    /**
     * Gives the total bytes of the data partition. Both values are longs, so the product does not
     * overflow int: 1,000,000 blocks of 4096 bytes gives 4,096,000,000.
     */
    private static long getInternalTotalSize() {
        File path = Environment.getDataDirectory();
        StatFs stat = new StatFs(path.getPath());
        long blockSize = stat.getBlockSize();
        long totalBlocks = stat.getBlockCount();
        return totalBlocks * blockSize;
    }

    /**
     * Same calculation as the internal size, but for external storage.
     */
    private static long getExternalTotalSize() {
        File file;
        long blockSize, totalBlocks;
        try {
            if (isExternalStorageMounted()) {
                file = Environment.getExternalStorageDirectory();
                StatFs stat = new StatFs(file.getPath());
                blockSize = stat.getBlockSize();
                totalBlocks = stat.getBlockCount();

                return totalBlocks * blockSize;
            } else {
                // -1 marks unmounted storage, and the catch below uses it for any exception too.
                return -1;
            }
        } catch (Exception e) {
            return -1;
        }
    }

    private static boolean isExternalStorageMounted() {
        // Only MEDIA_MOUNTED counts; a read-only mount and other states return false.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Converts a volume's size to GiB as a float. A null StatFs gives 0. For example, 1,000,000
     * blocks of 4096 bytes gives 1,000,000 × (4096 / 1073741824) ≈ 3.81.
     */
    private static float getTotalGb(StatFs stat) {
        float totalGb = 0;
        if (stat != null) {
            // 1024³ = 1073741824 fits in an int before the float cast.
            final float gb = (float) (1024 * 1024 * 1024); // 1GB
            float blockCount = (float) stat.getBlockCount();
            float bytes = (float) stat.getBlockSize();
            totalGb = (blockCount * (bytes / gb));
        }
        return totalGb;
    }

    /**
     * Same as getTotalGb, but counts only the blocks available to the app instead of all blocks.
     */
    private static float getAvailableGb(StatFs stat) {
        float availableBlocks = 0;
        if (stat != null) {
            final float gb = (float) (1024 * 1024 * 1024); // 1GB
            availableBlocks = (float) stat.getAvailableBlocks();
            float bytes = (float) stat.getBlockSize();
            availableBlocks = (availableBlocks * (bytes / gb));
        }
        return availableBlocks;
    }

    /**
     * Chooses the unit at 1024 and 1048576 bytes and keeps two decimals. 512 gives "512.00B", 1536
     * gives "1.50KB" and 3145728 gives "3.00MB". Larger sizes stay in MB, and a negative size such
     * as -1 gives "-1.00B".
     */
    private static String formatSize(long size) {
        String suffix = null;
        DecimalFormat df = new DecimalFormat("#0.00");
        if (size < 1024) {
            suffix = df.format((double) size) + "B";
        } else if (size < 1048576) {
            suffix = df.format(size / 1024.0) + "KB";
        } else {
            suffix = df.format(size / 1048576.0) + "MB";
        }
        return suffix;
    }

    /**
     * Each call starts a new thread with a fresh ResultCollector that the caller cannot reach,
     * because nothing is returned.
     */
    public static void requestMemInfo() {
        ResultCollector callback = new ResultCollector();
        
        Thread thread = new Thread(new CommandTask("cat /proc/meminfo", OutputHandler.mem, callback));
        thread.start();
    }

    private static String getDevName() {
        return Build.MODEL;
    }

    private static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * Generic form of requestMemInfo. CommandTask takes the handler before the collector, the
     * reverse of this method's parameter order.
     */
    private static void startCommand(String command, ResultCollector resultCollector, OutputHandler outputHandler) {
        Thread thread = new Thread(new CommandTask(command, outputHandler, resultCollector));
        thread.start();
    }

    /**
     * Turns a bad or unreadable path into null instead of an exception, and getTotalGb then
     * reports it as 0.
     */
    private static StatFs createStatFs(String path) {
        StatFs stat = null;
        try {
            stat = new StatFs(path);
        } catch (Exception e) {
        }
        return stat;
    }

    /**
     * Maps each mount path to its total size in GB as a "%.2f" string. On API 9 and above, the
     * volumes come from StorageManager's getVolumePaths through reflection, and then the data
     * directory is added. Below API 9, only the data directory and a mounted external directory
     * are listed.
     */
    private static HashMap<String, String> getStoragePaths(Context mContext) {
        HashMap<String, String> r = new HashMap<String, String>();
        if (Build.VERSION.SDK_INT >= 9) {
            StorageManager sm = (StorageManager) mContext.getSystemService(Context.STORAGE_SERVICE);
            Method mMethodGetPaths;
            try {
                // Looked up by name at run time. If the method is absent or the call throws, the
                // exception is printed and the map keeps only the entries already added, which is
                // none for NoSuchMethodException.
                mMethodGetPaths = StorageManager.class.getMethod("getVolumePaths");
                mMethodGetPaths.setAccessible(true);
                Object result = mMethodGetPaths.invoke(sm);
                // Each volume gets its own StatFs, and an unreadable path is still listed, as
                // "0.00".
                for (int i = 0; i < ((String[]) result).length; i++) {
                    String path = ((String[]) result)[i];
                    StatFs stat = createStatFs(path);
                    float totalGb = getTotalGb(stat);
                    String totalGbString = String.format("%.2f", totalGb);
                    r.put(path, totalGbString);
                }
                // Added after the volumes. If the data directory also appears among them, put
                // replaces the earlier value under the same path key.
                File fileFlash = Environment.getDataDirectory();
                String flashPath = fileFlash.getAbsolutePath();
                StatFs stat_flash = createStatFs(flashPath);
                float totalGb_flash = getTotalGb(stat_flash);
                String totalGbString_flash = String.format("%.2f", totalGb_flash);
                r.put(flashPath, totalGbString_flash);
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        } else {
            File fileFlash = Environment.getDataDirectory();
            String flashPath = fileFlash.getAbsolutePath();
            StatFs stat_flash = createStatFs(flashPath);
            float totalGb_flash = getTotalGb(stat_flash);
            String totalGbString_flash = String.format("%.2f", totalGb_flash);
            r.put(flashPath, totalGbString_flash);
            String state = Environment.getExternalStorageState();
            // The external path is listed only when its state is MEDIA_MOUNTED.
            if (state.equals(Environment.MEDIA_MOUNTED)) {
                File fileSDCard = Environment.getExternalStorageDirectory();
                String sdcardPath = fileSDCard.getAbsolutePath();
                StatFs stat_sdcard = createStatFs(sdcardPath);
                float totalGb_sdcard = getTotalGb(stat_sdcard);
                String totalGbString_sdcard = String.format("%.2f", totalGb_sdcard);
                r.put(sdcardPath, totalGbString_sdcard);
            }
        }
        return r;
    }

    /**
     * Returns the internal plus external byte total as text from formatSize. The sum comes from a
     * StatFs on the data directory plus getExternalTotalSize, and null is returned only when the
     * path map is null.
     */
    public static String getStorageInfo(Context mContext) {
        long totalSize = 0;
        String internalTotalSize = null;
        HashMap<String, String> spaceMap = getStoragePaths(mContext);
        if (spaceMap != null) {
            for (Map.Entry<String, String> entry : spaceMap.entrySet()) {
                String path = entry.getKey();
                String space = entry.getValue();
            }
            StatFs stat = null;

            File path = Environment.getDataDirectory();
            stat = new StatFs(path.getPath());
            long blockSize = stat.getBlockSize();
            long totalBlocks = stat.getBlockCount();

            long internalSize = blockSize * totalBlocks;
            // This is -1 when external storage is unmounted or unreadable. In that case
            // 8,000,000,000 internal bytes give a total of 7,999,999,999.
            long externalSize = getExternalTotalSize();
            totalSize = internalSize + externalSize;
            internalTotalSize = formatSize(internalSize);
        } else {
            return null;
        }
        // formatSize has no GB unit, so a total of 3221225472 bytes gives "3072.00MB".
        String path = String.valueOf(formatSize(totalSize));
        return path;
    }

    /**
     * Returns "1" for Wi-Fi, "2" for any other active network, and "0" when there is no active
     * network or a lookup throws.
     */
    public static String getNetworkType(Context context) {
        String netType = "0";
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = cm.getActiveNetworkInfo();
            if (networkInfo != null) {
                if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                    netType = "1";
                } else {
                    netType = "2";
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            netType = "0";
        }
        return netType;
    }
}
