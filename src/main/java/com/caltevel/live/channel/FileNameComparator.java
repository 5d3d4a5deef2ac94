package com.caltevel.live.channel;

import com.ali.fixHelper;

import java.io.File;
import java.util.Comparator;

/**
 * Raw Comparator over File listings. It is bound to the handler that owns it.
 */
class FileNameComparator implements Comparator {
	final FileListingHandler listing;

	static {
		fixHelper.fixfunc(new int[]{1780, 1781});
	}
	
	FileNameComparator(FileListingHandler listing) {
		this.listing = listing;
	}

	@Override
	public native int compare(Object a, Object b);
	
	public native int a(File f1, File f2);
}
