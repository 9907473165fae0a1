/*
 * Orders files by the first 15 characters of their names (SessionStore.namePrefixLength); every
 * name must be at least that long, or substring throws.
 */
package app.crashreport.store;

import java.io.File;
import java.util.Comparator;

public final class FileNameComparator implements Comparator<File> {
	@Override
	public final int compare(File file1, File file2) {
		String substring = file1.getName().substring(0, SessionStore.namePrefixLength);
		String substring2 = file2.getName().substring(0, SessionStore.namePrefixLength);
		return substring.compareTo(substring2);
	}
}
