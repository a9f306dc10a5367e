/*
 * Tests the photo picker against PhotoStore. Each test writes real JPEG files under the app's
 * storage path, opens the picker through MainActivity's list and checks the folder grouping, the
 * grid, the preview pager, the file browser or the empty state. A pick is checked through the
 * intent Robolectric records as started by the activity. setUp empties the shared photo list and
 * registers the provider before the activity is created, so each test sees only its own photos.
 */
package picker.dialog;

import static com.pelvitec.imageplace.Taps.tapRow;
import static com.pelvitec.imageplace.Taps.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ListView;

import com.pelvitec.imageplace.MainActivity;
import com.pelvitec.imageplace.MakerActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import app.player.FileBrowserFragment;
import app.player.PhotoBrowserDialog;
import app.res.ids.ViewIds;
import app.ui.AppUtils;
import picker.folder.FolderFragment;
import picker.folder.PhotoFragment;

/**
 * The photo picker, opened from the main screen's first row.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoPickerTest {
    MainActivity activity;
    /**
     * Set by openPicker; any test that uses it must call that first.
     */
    PhotoPickerDialog picker;

    /**
     * Writes a solid blue JPEG 60 pixels high at the given width, creating the folder first. It
     * does not add the file to PhotoStore.
     */
    static File photo(File folder, String name, int width) throws Exception {
        folder.mkdirs();
        File file = new File(folder, name);
        Bitmap bitmap = Bitmap.createBitmap(width, 60, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // A first decode here, on the test thread: the host's native graphics set up their JNI
        // class table on first use without a lock, and two viewer pages decoding at once could
        // abort the JVM with "Class not found".
        BitmapFactory.decodeFile(file.getPath());
        return file;
    }

    @Before
    public void setUp() {
        // The list is static and outlives each test, so it is emptied before anything can query
        // it.
        PhotoStore.photos.clear();
        // MediaStore queries made by the app reach PhotoStore through the media store's authority.
        Robolectric.setupContentProvider(PhotoStore.class, MediaStore.AUTHORITY);
        activity = Robolectric.setupActivity(MainActivity.class);
        // Grants all the permissions the activity lists, so the picker path runs with them
        // granted.
        shadowOf(activity.getApplication()).grantPermissions(activity.allPermissions);
    }

    /** The first main row, with permissions granted and location on, opens the picker. */
    void openPicker() throws Exception {
        // A position equal to the header count is the first row under any list headers.
        tapRow(activity.listView, activity.listView.getHeaderViewsCount());
        // The dialog is found under the tag equal to its simple class name; waiting allows for
        // work that runs before it is shown.
        waitUntil(() -> activity.getSupportFragmentManager().findFragmentByTag(PhotoPickerDialog.class.getSimpleName()) != null);
        picker = (PhotoPickerDialog) activity.getSupportFragmentManager().findFragmentByTag(PhotoPickerDialog.class.getSimpleName());
        // The folder scan is over once the adapter is set and the empty text no longer reads
        // Processing..., whether photos were found or not.
        waitUntil(() -> picker.folderFragment.adapter != null && !picker.folderFragment.emptyText.getText().toString().equals("Processing..."));
    }

    /**
     * A tapped folder adds the photo grid as a second child fragment; index 1 takes the folder
     * list to be the first.
     */
    PhotoFragment openFolder(int position) throws Exception {
        tapRow(picker.folderFragment.listView, position);
        waitUntil(() -> picker.getChildFragmentManager().getFragments().size() == 2);
        return (PhotoFragment) picker.getChildFragmentManager().getFragments().get(1);
    }

    /**
     * Each folder becomes its name plus photo count, e.g. Camera 2, so the whole list fits one
     * assertion.
     */
    List<String> folderNames() {
        List<String> names = new ArrayList<>();
        for (photopicker.model.FolderItem folder : picker.folderFragment.folders) {
            names.add(folder.name + " " + folder.photos.size());
        }
        return names;
    }

    @Test
    public void theFoldersAndThePhotosOfAFolderAreListed() throws Exception {
        // PhotoStore yields c, b, a, newest first. Row 0 is All photos with 3, row 1 is Camera
        // with a and c, and Camera's grid starts with c.jpg, as the last assertion checks.
        File camera = new File(AppUtils.getStoragePath(), "DCIM/Camera");
        PhotoStore.photos.add(photo(camera, "a.jpg", 80));
        PhotoStore.photos.add(photo(new File(AppUtils.getStoragePath(), "Pictures/Screenshots"), "b.jpg", 80));
        PhotoStore.photos.add(photo(camera, "c.jpg", 80));
        openPicker();
        assertEquals(java.util.Arrays.asList("All photos 3", "Camera 2", "Screenshots 1"), folderNames());

        PhotoFragment grid = openFolder(1);
        assertEquals(2, grid.adapter.getCount());
        assertEquals("c.jpg", grid.photos.get(0).file.getName());
    }

    @Test
    public void aPickedPhotoOpensTheEditor() throws Exception {
        // With one photo, row 1 is its Camera folder. Laying out the grid creates its first cell
        // so that cell can be clicked.
        File shot = photo(new File(AppUtils.getStoragePath(), "DCIM/Camera"), "a.jpg", 80);
        PhotoStore.photos.add(shot);
        openPicker();
        PhotoFragment grid = openFolder(1);
        grid.gridView.layout(0, 0, 320, 1000);
        grid.gridView.getChildAt(0).performClick();

        // The editor must receive the photo's full path in the filePath extra.
        Intent editor = shadowOf(activity).getNextStartedActivity();
        assertEquals(MakerActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals(shot.getPath(), editor.getStringExtra("filePath"));
    }

    @Test
    public void thePreviewsSelectPicksThePhotoShown() throws Exception {
        // PhotoStore lists b.jpg before a.jpg, so grid cell 0 is b and item 1 is a.
        File camera = new File(AppUtils.getStoragePath(), "DCIM/Camera");
        PhotoStore.photos.add(photo(camera, "a.jpg", 80));
        PhotoStore.photos.add(photo(camera, "b.jpg", 80));
        openPicker();
        PhotoFragment grid = openFolder(1);
        grid.gridView.layout(0, 0, 320, 1000);
        // The preview is opened from cell 0 and then paged to item 1, so the pick must follow the
        // pager, not the cell that opened it.
        grid.gridView.getChildAt(0).findViewById(ViewIds.ivZoom).performClick();
        ShadowLooper.idleMainLooper();
        PhotoBrowserDialog preview = (PhotoBrowserDialog) grid.getChildFragmentManager()
                .findFragmentByTag(PhotoBrowserDialog.class.getSimpleName());
        preview.viewPager.setCurrentItem(1);
        preview.dialog.findViewById(ViewIds.layoutSelect).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals(grid.photos.get(1).file.getPath(), shadowOf(activity).getNextStartedActivity().getStringExtra("filePath"));
    }

    @Test
    public void theFileBrowserListsOnlyImagesAndAPickReachesTheCaller() throws Exception {
        // holiday.jpg is written to the storage root but never added to PhotoStore, so only the
        // file browser can list it; notes.txt beside it is an empty file of another type.
        File root = new File(AppUtils.getStoragePath());
        File image = photo(root, "holiday.jpg", 80);
        new FileOutputStream(new File(root, "notes.txt")).close();
        openPicker();
        // doneIcon brings up the file browser as a child fragment of the picker.
        picker.doneIcon.performClick();
        ShadowLooper.idleMainLooper();
        FileBrowserFragment browser = (FileBrowserFragment) picker.getChildFragmentManager()
                .findFragmentByTag(FileBrowserFragment.class.getSimpleName());
        // The listing may complete after the click, so the test waits for the browser's adapter.
        waitUntil(() -> browser.adapter != null);
        List<String> names = new ArrayList<>();
        for (app.media.MediaItem item : browser.items) {
            names.add(item.file.getName());
        }
        assertTrue(names.contains("holiday.jpg"));
        assertTrue(!names.contains("notes.txt"));

        // The row index comes from the items list, which holds only while rows follow the items'
        // order.
        tapRow(browser.listView, names.indexOf("holiday.jpg"));
        assertEquals(image.getPath(), shadowOf(activity).getNextStartedActivity().getStringExtra("filePath"));
    }

    @Test
    public void anEmptyFolderListShowsItsEmptyView() throws Exception {
        // No photos are added, so PhotoStore returns an empty cursor.
        openPicker();
        FolderFragment folders = picker.folderFragment;
        assertEquals(0, folders.folders.size());
        assertEquals("No photos", folders.emptyText.getText().toString());
        // The empty view itself must be shown, not only its text set.
        assertEquals(View.VISIBLE, ((ListView) folders.listView).getEmptyView().getVisibility());
    }
}
