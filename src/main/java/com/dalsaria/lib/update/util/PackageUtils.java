package com.dalsaria.lib.update.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import java.util.Iterator;
import java.util.List;

public class PackageUtils {
    public PackageUtils() {
    }

    public static PackageInfo getPackageInfo(Context context, String packageName) {
        PackageInfo info = null;

        if (!TextUtils.isEmpty(packageName)) {
            try {
                info = context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            } catch (Exception e) {
                info = null;
            }
        }

        return info;
    }

    public static String getInstalledUserApps(Context context) {
        String packageName = "";

        List installedPackages;

        try {
            installedPackages = context.getPackageManager().getInstalledPackages(PackageManager.GET_ACTIVITIES);
        } catch (Exception e) {

            return packageName;
        }

        Iterator iterator = installedPackages.iterator();
        boolean isUserApp;

        while (iterator.hasNext()) {
            PackageInfo info = (PackageInfo) iterator.next();
            if ((info.applicationInfo.flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) != 0) {
                isUserApp = true;
            } else {
                isUserApp = (info.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0;
            }

            if (isUserApp) {
                packageName = packageName + info.packageName + ",";
            }
        }

        installedPackages.clear();
        if (packageName.length() != 0) {
            packageName = packageName.substring(0, packageName.length() - 1);
        }

        return packageName;
    }

    public static boolean isNewerVersion(String oldVersion, String newVersion) {
        boolean result = false;
        if (!oldVersion.equals(newVersion)) {
            String[] oldParts = oldVersion.trim().split("\\W");
            String[] newParts = newVersion.trim().split("\\W");
            int count = oldParts.length < newParts.length ? oldParts.length : newParts.length;
            result = true;
            int index = 0;

            while (index < count) {
                try {
                    if (Integer.parseInt(newParts[index]) > Integer.parseInt(oldParts[index])) {
                        return true;
                    }

                    if (Integer.parseInt(newParts[index]) < Integer.parseInt(oldParts[index])) {
                        return false;
                    }

                    ++index;
                } catch (Exception e) {
                    return newVersion.compareTo(oldVersion) > 0;
                }
            }
        }

        return result;
    }

    public static boolean isInstalled(Context context, String packageName) {
        return getPackageInfo(context, packageName) != null;
    }

    public static String getApkPackageName(Context context, String apkPath) {
        PackageInfo info = context.getPackageManager().getPackageArchiveInfo(apkPath, PackageManager.GET_ACTIVITIES);
        return info != null ? info.packageName : "";
    }
}
