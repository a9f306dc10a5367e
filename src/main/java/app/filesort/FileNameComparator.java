package app.filesort;

import java.io.File;
import java.util.Comparator;

/**
 * Raw Comparator for File; a non-File argument fails with ClassCastException.
 */
public class FileNameComparator implements Comparator {

    // Directories come first, then entries are ordered by lower-cased name.
    @Override
    public int compare(Object o1, Object o2) {
        File file1 = (File) o1;
        File file2 = (File) o2;
        // The ±1000 results only need the right sign; two directories, or two non-directories,
        // fall through to the name comparison, so "Docs" and "docs" compare equal.
        return file1.isDirectory() && !file2.isDirectory() ? -1000 : !file1.isDirectory() && file2.isDirectory() ? 1000 : file1.getName().toLowerCase().compareTo(file2.getName().toLowerCase());
    }
}
