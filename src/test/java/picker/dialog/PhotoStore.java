/*
 * Answers media store queries in tests from the static photos list. query builds a MatrixCursor
 * with the caller's projection and reads the list backwards, so the last added file is the first
 * row. Selection, arguments and sort order are ignored, and insert, update and delete change
 * nothing.
 */
package picker.dialog;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The media store for tests: it lists the photos a test adds, newest first.
 */
public class PhotoStore extends ContentProvider {
    public static final List<File> photos = new ArrayList<>();

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
        // A null projection makes this method throw, so callers must name their columns.
        MatrixCursor cursor = new MatrixCursor(projection);
        // Ids are list index plus one, so three photos come out as rows with ids 3, 2 and 1.
        for (int i = photos.size() - 1; i >= 0; i--) {
            File photo = photos.get(i);
            List<Object> row = new ArrayList<>();
            // _ID and DATA get the id and path. Any other requested column gets the parent
            // folder's name, e.g. Camera for DCIM/Camera/a.jpg.
            for (String column : projection) {
                row.add(column.equals(MediaStore.Images.ImageColumns._ID) ? i + 1
                        : column.equals(MediaStore.Images.ImageColumns.DATA) ? photo.getPath()
                        : photo.getParentFile().getName());
            }
            cursor.addRow(row);
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return "image/jpeg";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
