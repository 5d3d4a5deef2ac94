/*
 * Derives device identifiers and descriptive strings from Android system services. getUniqueId
 * hashes the first non-empty source, in the order IMEI, ANDROID_ID, then MAC address. getSignature
 * hashes a unique id joined with the package name and the app key. getImei and getMacAddress read
 * the raw values and return an empty string instead of null when nothing is found.
 */
package com.db.android.api.utils;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.db.android.api.AppConfig;
import com.db.android.api.bitmap.core.DeviceInfoProvider;
import com.db.android.api.bitmap.core.HashUtil;

import java.net.NetworkInterface;
import java.net.SocketException;

/**
 * 设备唯一标示生成
 */
public final class DeviceIdentifier {
    
    /**
     * 获取设备唯一标示 imei->android_id->macAddress
     */
    public static String getUniqueId(Context context) {
        // The IMEI is fetched twice, once to test it and once to hash it. A null or empty IMEI
        // falls through to ANDROID_ID.
        if (!TextUtils.isEmpty(DeviceInfoProvider.getImei(context))) {
            return HashUtil.hash(DeviceInfoProvider.getImei(context));
        } else if (!TextUtils.isEmpty(Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ANDROID_ID))) {
            return HashUtil.hash(Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
        }
        // Last fallback, reached only when both IMEI and ANDROID_ID are null or empty.
        return HashUtil.hash(DeviceInfoProvider.getMacAddress(context));
    }

    /**
     * android_id hash值
     */
    public static String getAndroidIdHash(Context context) {
        // Hashes ANDROID_ID alone, with none of getUniqueId's fallbacks.
        return HashUtil.hash(Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ANDROID_ID));
    }

    /**
     * 获取设备名称
     */
    public static String getDeviceName() {
        String model = Build.MODEL;
        // Returns an empty string when Build.MODEL is null or empty, so callers never get null.
        if (model != null && model.length() > 0) {
            return model;
        }
        return "";
    }

    /**
     * 获取认证signature
     */
    public static String getSignature(Context context) {
        // The hash input is three strings joined with no separators: a unique id "abc", package
        // "com.x" and key "k" give hash("abccom.xk").
        return HashUtil.hash(DeviceInfoProvider.getUniqueId(context) + context.getPackageName()
                + AppConfig.getAppKey());
    }

    /**
     * 获取imei
     */
    public static String getImei(Context context) {
        // Starts empty so that every path, including exceptions caught below, returns a non-null
        // string.
        String imei = "";

        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            imei = tm.getDeviceId();
            if (imei != null && imei.length() > 0) {
                // Strips spaces, so "35 1234 5678" becomes "3512345678".
                imei = imei.replace(" ", "");
            } else {
                imei = "";
            }
        } catch (Exception e) {
            
            e.printStackTrace();
            imei = "";
        }
        return imei;
    }

    /**
     * 获取mac地址
     */
    public static String getMacAddress(Context context) {

        // On API 23 (M) and later, the MAC is read from the wlan0 network interface. On earlier
        // versions, WifiManager's connection info is used.
        if (!SystemInfo.getNetworkType(context).equals(0) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                NetworkInterface nif = NetworkInterface.getByName("wlan0");
                if (nif == null) {
                    return "";
                }
                byte[] macBytes = nif.getHardwareAddress();
                if (macBytes != null && macBytes.length > 0) {
                    StringBuilder rs = new StringBuilder();
                    for (byte b : macBytes) {
                        // Each byte becomes two uppercase hex digits and a colon. A negative byte
                        // is printed as its unsigned value, so 0x0A, 0xFF gives "0A:FF:".
                        rs.append(String.format("%02X:", b));
                    }
                    if (rs.length() > 0) {
                        // Drops the trailing colon, so six bytes give 17 characters such as
                        // "0A:1B:2C:3D:4E:5F".
                        rs.deleteCharAt(rs.length() - 1);
                    }
                    String mac = rs.toString();
                    return mac;
                }
            } catch (SocketException e) {
                // A missing interface, an empty address or a SocketException all end in the empty
                // string returned below.
                e.printStackTrace();
            }
        } else {
            WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            WifiInfo winfo = wifi.getConnectionInfo();
            // A null WifiInfo or an empty MAC on this path also yields an empty string.
            if (winfo == null) {
                return "";
            }
            String mac = winfo.getMacAddress();
            if (mac != null && mac.length() > 0) {
                return mac;
            }
        }

        return "";
    }

}
