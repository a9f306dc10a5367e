/*
 * Reads every image from the external media store, newest first, and groups the images by bucket
 * name into FolderItem entries, with an extra entry at the front that holds every photo. The
 * grouping runs on the worker thread into local collections. Only the final hand-off to
 * FolderFragment's list and the empty-view switch run on the UI thread, because the adapter and
 * views belong to it.
 */
package picker.folder;

import android.database.Cursor;
import android.provider.MediaStore;

import app.res2.DrawableRes;
import app.res2.StringIds;

import photopicker.model.FolderItem;
import photopicker.model.PhotoItem;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * 加载图片，读取所有图片，并按文件夹进行归类
 */

public class PhotoLoader implements Runnable {
    public final FolderFragment folderFragment;

    public PhotoLoader(FolderFragment folderFragment) {
        this.folderFragment = folderFragment;
    }

    /**
     * Runs on a worker thread; fills a list of its own, then hands it to the fragment's list and
     * updates the view on the UI thread.
     */
    @Override
    public void run() {
        // Maps each bucket name to its FolderItem, so later rows join the folder created by the
        // first row of that bucket.
        HashMap<String, FolderItem> hashMap = new HashMap<>();
        final ArrayList<FolderItem> folders = new ArrayList<>();
        Cursor cursor = folderFragment.activity.getContentResolver().query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{
                        MediaStore.Images.ImageColumns._ID,
                        MediaStore.Images.ImageColumns.DATA,
                        MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME
                },
                MediaStore.Images.ImageColumns.TITLE + " != ''",
                null,
                MediaStore.Images.ImageColumns.DATE_ADDED + " DESC");
        ArrayList<PhotoItem> allPhotoList = new ArrayList<>();
        if (cursor != null) {
            while (cursor.moveToNext()) {
                String photoPath = cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA));
                int photoID = cursor.getInt(cursor.getColumnIndex(MediaStore.Images.ImageColumns._ID));
                String folderName = cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME));
                ArrayList<PhotoItem> photoList = new ArrayList<>();
                PhotoItem photo = new PhotoItem();
                // For a known bucket the photo is appended to the existing folder; the remove, the
                // set at that folder's own index and the put leave the map and the list holding
                // the same object.
                if (hashMap.containsKey(folderName)) {
                    FolderItem data = hashMap.remove(folderName);
                    int index = folders.contains(data) ? folders.indexOf(data) : 0;
                    photo.id = photoID;
                    photo.file = new File(photoPath);
                    data.photos.add(photo);
                    allPhotoList.add(photo);
                    folders.set(index, data);
                    hashMap.put(folderName, data);
                } else {
                    FolderItem folder = new FolderItem();
                    photoList.clear();
                    photo.id = photoID;
                    photo.file = new File(photoPath);
                    photoList.add(photo);
                    allPhotoList.add(photo);
                    // Rows arrive newest first, so a folder's id and cover come from its newest
                    // photo.
                    folder.id = photoID;
                    folder.coverPath = photoPath;
                    folder.name = folderName;
                    folder.photos = photoList;
                    folders.add(folder);
                    hashMap.put(folderName, folder);
                }
            }
            cursor.close();
        }
        if (allPhotoList.size() > 0) {
            // The all-photos entry takes the newest photo overall as its cover. Its name is set
            // only while the fragment is attached and otherwise stays unset.
            FolderItem data = new FolderItem();
            data.id = allPhotoList.get(0).id;
            data.coverPath = allPhotoList.get(0).file.getPath();
            if (folderFragment.getActivity() != null) {
                data.name = folderFragment.getString(StringIds.allPhotos);
            }
            data.photos = allPhotoList;
            // The entry is inserted at index 0 so it lists first. When there are no photos, no
            // such entry is added and the folder list stays empty.
            folders.add(0, data);
        }
        folderFragment.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // This adds to the same list the adapter wraps, so notifying the adapter refreshes
                // that data.
                folderFragment.folders.addAll(folders);
                folderFragment.adapter.notifyDataSetChanged();
                // The texts are swapped only while attached, because getString needs a context.
                // The no-data message shows only if the list is still empty.
                if (folderFragment.getActivity() != null) {
                    folderFragment.emptyText.setText(folderFragment.getString(StringIds.noDataPhoto));
                    folderFragment.emptyIcon.setImageResource(DrawableRes.ic_xl_empty);
                    folderFragment.emptyIcon.clearAnimation();
                }
            }
        });
    }
}
