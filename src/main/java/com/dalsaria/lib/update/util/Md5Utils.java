package com.dalsaria.lib.update.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Utils {
    public static String md5(String str) {
        MessageDigest messageDigest;
        String md5str = "";
        byte[] input = str.getBytes();
        try {
            messageDigest = MessageDigest.getInstance("MD5");
            messageDigest.update(input);
            byte[] buff = messageDigest.digest();
            StringBuilder md5 = new StringBuilder();
            for (byte i : buff) {
                md5.append(Integer.toHexString(0xFF & i));
            }
            md5str = md5.toString();
        } catch (NoSuchAlgorithmException e) {
            md5str = null;
        } catch (NullPointerException e) {
            md5str = null;
        }
        return md5str;
    }

}
