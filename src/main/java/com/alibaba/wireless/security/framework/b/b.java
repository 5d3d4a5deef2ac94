/*
 * Prepares a file that is used with a file channel and lock, whose acquire and release logic is
 * native. The constructor creates the file at the given path if it is absent and retries once
 * after an exception.
 */
package com.alibaba.wireless.security.framework.b;

import android.content.Context;

import com.ali.fixHelper;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;

public class b {
	private FileChannel a = null;
	private FileLock b = null;
	private RandomAccessFile c = null;
	private File d = null;
	private boolean e = true;

	// Registers the native methods of this class with the hot-fix helper
	static {
		fixHelper.fixfunc(new int[]{345, 346});
	}

	public b(Context context, String path) {
		try {
			d = new File(path);
			if (!d.exists()) {
				d.createNewFile();
			}
		} catch (Exception ex) {
			if (!d.exists()) {
				try {
					d.createNewFile();
				} catch (Exception ee) {
					if (!d.exists()) {
						// The flag turns false only when both create attempts failed and the file
						// still does not exist.
						e = false;
					}
				}
			}
		}
	}

	public native boolean a();

	public native boolean b();
}
