package com.db.android.api.utils;

import com.db.android.api.AppConfig;
import com.db.android.api.bitmap.core.LogUtil;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Turns a string map into brace-wrapped key:value text. format returns that text. encryptParams
 * builds the same text, then replaces the map's contents in place with the encrypted text under
 * "key" and the app key under "appkey", and returns the same map object.
 */
public final class MapFormatter {
    public static String format(Map<String, String> map) {
        Set<String> set = map.keySet();
        Iterator<String> iterator = set.iterator();
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("{");
        while (iterator.hasNext()) {
            String key = iterator.next();
            String value = map.get(key);
            // Entries follow the map's iteration order, and nothing is escaped or quoted.
            // Iterating a=1 then b=2 gives "{a:1,b:2}", an empty map gives "{}", and a null value
            // prints as "null".
            stringBuffer.append(key + ":" + value);
            if (iterator.hasNext()) {
                stringBuffer.append(",");
            }
        }
        stringBuffer.append("}");
        return stringBuffer.toString();
    }
    
    public static Map<String, String> encryptParams(Map<String, String> map) {
        Set<String> set = map.keySet();
        Iterator<String> iterator = set.iterator();
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("{");
        while (iterator.hasNext()) {
            String key = iterator.next();
            String value = map.get(key);
            stringBuffer.append(key + ":" + value);
            if (iterator.hasNext()) {
                stringBuffer.append(",");
            }
        }
        stringBuffer.append("}");
        String value = stringBuffer.toString();
        LogUtil.debug("value:" + value);
        // Clears the caller's own map, so afterwards it holds only key and appkey. It is left
        // empty if the first encrypt call throws.
        map.clear();
        try {
            map.put("key", CryptoUtil.encrypt(AppConfig.getEncryptKey(), value));
            map.put("appkey", AppConfig.getAppKey());
            // Encrypts a second time only to build this log message.
            LogUtil.debug("encrypt value:" + CryptoUtil.encrypt(AppConfig.getEncryptKey(), value));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return map;
    }
}
