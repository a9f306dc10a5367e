/*
 * Orders Files oldest-modified first, reducing the long difference to its sign rather than casting
 * it to int.
 */
package app.filesort;

import java.io.File;
import java.util.Comparator;

public class LastModifiedComparator implements Comparator {

    @Override
    public int compare(Object o1, Object o2){
        File file1 = (File) o1;
        File file2 = (File) o2;
        long checker = file1.lastModified() - file2.lastModified();
        return checker > 0 ? 1 : checker == 0 ? 0 : -1;
    }
}
