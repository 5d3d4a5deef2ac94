package com.stream;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Util {
	// 用来将字节转换成 16 进制表示的字符
	protected static char hexDigits[] = { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f' };

	protected static MessageDigest digest = null;

	static {
		try {
			digest = MessageDigest.getInstance("MD5");
		} catch (NoSuchAlgorithmException ex) {
			System.err.println(Md5Util.class.getName() + "初始化失败，MessageDigest不支持MD5Util。");
			ex.printStackTrace();
		}
	}

	/**
	 * MD5摘要
	 */
	public static String md5(String s) {
		return md5(s.getBytes());
	}

	/***
	 * MD5摘要
	 * 
	 */
	public static String md5(byte[] btInput) {
		digest.update(btInput);
		return toHex(digest.digest());
	}

	/**
	 * byte数组转换为16进制字符串
	 */
	private static String toHexRange(byte[] b, int from, int len) {
		StringBuffer sb = new StringBuffer(len * 2);
		for (int i = from, to = from + len; i < to; i++) {
			appendHexByte(b[i], sb);
		}
		return sb.toString();
	}

	/**
	 * Appends a byte as a hex string ("0a", "fe") to the destination.
	 * 
	 * @param b
	 *            the byte to write
	 * @param sb
	 *            the destination to append to
	 */
	private static void appendHexByte(byte b, StringBuffer sb) {
		char c1 = hexDigits[(b & 0xf0) >> 4]; // 取字节中高 4 位的数字转换
		char c2 = hexDigits[b & 0xf]; // 取字节中低 4 位的数字转换
		sb.append(c1);
		sb.append(c2);
	}

	/**
	 * byte数组转换为16进制字符串
	 */
	private static String toHex(byte[] b) {
		return toHexRange(b, 0, b.length);
	}
}
