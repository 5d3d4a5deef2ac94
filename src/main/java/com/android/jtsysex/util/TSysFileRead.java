/*
 * Line-oriented reader for small text files, with static helpers that read a whole file, write a
 * string to a file and format byte sizes and durations. Opening, reading lines and closing are
 * native instance methods that ReadStrFromFile calls in that order.
 */
package com.android.jtsysex.util;

import com.ali.fixHelper;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.text.DecimalFormat;

public class TSysFileRead {

	private String m_filename;
	private FileReader m_fileReader;
	private BufferedReader m_bufferReader;

	// Registers the native methods of this class with the hot-fix helper
	static {
		fixHelper.fixfunc(new int[]{812, 813, 814, 815, 816});
	}

	public TSysFileRead(String filename) {
		m_filename = filename;
	}

	public native boolean Open();

	public native void Close();

	public native String[] splits(String strFrom);
	
	public native String readline();

	/**
	 * Divides by 1024 up to three times, stopping at the first unit whose value is under 1024, and
	 * prints two decimals. For example, 1536 gives 1.50KB and 1048576 gives 1.00MB.
	 */
	public static String formatSize(long size) {
		String unit = "B";
		float convertedSize = size;
		boolean isByte = size < 1024;
		if (!isByte) {
			unit = "KB";
			convertedSize = size / 1024f;
			if (convertedSize >= 1024) {
				unit = "MB";
				convertedSize = convertedSize / 1024;
				if (convertedSize >= 1024) {
					unit = "GB";
					convertedSize = convertedSize / 1024;
				}
			}
		}

		DecimalFormat df = new DecimalFormat("#0.00");
		df.setGroupingSize(3);
		StringBuilder sb = new StringBuilder(df.format(convertedSize));
		if (null != unit)
			sb.append(unit);

		return sb.toString();
	}

	/**
	 * Formats hours and minutes without padding and drops the seconds. For example, 3725000 ms is
	 * 3725 s, which gives 1:2.
	 */
	public static String TimeToStr(long milisec) {
		long sec = milisec / 1000;
		return new StringBuilder()
				.append(String.valueOf((int) (sec / 3600)))
				.append(":")
				.append(String.valueOf((int) (sec / 60 % 60)))
				.toString();
	}

	public static String ReadStrFromFile(String fileName) {
		String line = "";
		String contex = "";

		try {
			TSysFileRead fileReader = new TSysFileRead(fileName);

			if (fileReader.Open()) {
				line = "";
				// The first pass appends the empty starting line. Each line read after that is
				// added with a newline before it once text exists, so an empty first line adds no
				// separator before the next one.
				do {
					if (contex.length() > 0)
						contex = contex + "\n";
					contex = contex + line;

					if ((line = fileReader.readline()) == null)
						break;
				} while (true);
				fileReader.Close();
			}

		} catch (Exception e) {
			// Any exception discards partial text and returns an empty string.
			contex = "";
			e.printStackTrace();
		}

		return contex;
	}

	/**
	 * Writes with the platform default charset and replaces existing content. Returns true only if
	 * both the write and the close succeed.
	 */
	public static boolean SaveToFile(String fileName, String context) {
		boolean bRet = false;
		FileOutputStream out;
		File file;
		try {
			file = new File(fileName);
			out = new FileOutputStream(file);
			try {
				out.write(context.getBytes());
			} finally {
				out.close();
			}
			bRet = true;
		} catch (FileNotFoundException e) {
			bRet = false;
			e.printStackTrace();
		} catch (IOException e) {
			bRet = false;
			e.printStackTrace();
		}

		return bRet;
	}

	public native long kbToB(int kb);

}
