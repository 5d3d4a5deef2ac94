/*
 * Orders File entries for the directory listing: directories before files, then names compared
 * ignoring case, so directory "b" precedes "A.txt" and "a.txt" precedes "B.txt".
 */
package com.caltevel.live.channel;

import java.io.File;
import java.util.Comparator;

class FileNameComparator implements Comparator {
	final FileListingHandler listing;

	FileNameComparator(FileListingHandler listing) {
		this.listing = listing;
	}

	@Override
	public int compare(Object a, Object b) {
		return compareFiles((File) a, (File) b);
	}
	
	/**
	 * Directories before files, then by name ignoring case.
	 */
	public int compareFiles(File f1, File f2) {
		if (f1.isDirectory() != f2.isDirectory())
			return f1.isDirectory() ? -1 : 1;
		return f1.getName().compareToIgnoreCase(f2.getName());
	}
}
