/*
 * Exercises the media library's dialogs against real files. setUp writes a JPEG, an MP4, an MP3
 * and a text file with rising modification times into a Library folder under the app storage path,
 * and stores that folder as savedLocation. openLibrary shows MediaFileDialog, idles the looper and
 * lays out its grid; the tests then check its item list against the files on disk through
 * selection, deletion and the paged viewer. The player tests give ShadowMediaPlayer fake media
 * info or an exception and hand the player its surface directly. The last tests cover back
 * handling when the storage root cannot be listed, and how the settings' folder and name format
 * reach SaveFileDialog.
 */
package app.player;

import static com.pelvitec.imageplace.Taps.tap;
import static com.pelvitec.imageplace.Taps.tapRow;
import static com.pelvitec.imageplace.Taps.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.widget.PopupMenu;

import com.pelvitec.imageplace.MainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import app.media.MediaFlags;
import app.res.ids.ViewIds;
import app.res2.StringIds;
import app.ui.AppUtils;
import app.settings.AppSettings;

/**
 * The media library grid, its paged viewer, the player and the save settings, each opened on a
 * host screen.
 */
@RunWith(RobolectricTestRunner.class)
public class MediaLibraryTest {
    MainActivity activity;
    File folder;
    File photo, clip, song;

    /**
     * Files named .jpg get a real 60x40 JPEG; other files get 64 zero bytes. The modification time
     * is set after the content is written and the stream is closed.
     */
    static File write(File file, long modified) throws Exception {
        try (FileOutputStream out = new FileOutputStream(file)) {
            if (file.getName().endsWith(".jpg")) {
                Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            } else {
                out.write(new byte[64]);
            }
        }
        file.setLastModified(modified);
        return file;
    }

    @Before
    public void setUp() throws Exception {
        activity = Robolectric.setupActivity(MainActivity.class);
        folder = new File(AppUtils.getStoragePath(), "Library");
        folder.mkdirs();
        // The times rise from photo to notes, so newest first gives song, clip, photo; the grid is
        // expected to leave notes.txt out.
        photo = write(new File(folder, "photo.jpg"), 1_000_000L);
        clip = write(new File(folder, "clip.mp4"), 2_000_000L);
        song = write(new File(folder, "song.mp3"), 3_000_000L);
        write(new File(folder, "notes.txt"), 4_000_000L);
        // The library is expected to read its folder from this stored location.
        AppUtils.putString(activity, "savedLocation", folder.getPath());
    }

    MediaFileDialog openLibrary() {
        MediaFileDialog library = new MediaFileDialog();
        library.show(activity.getSupportFragmentManager(), MediaFileDialog.class.getSimpleName());
        ShadowLooper.idleMainLooper();
        // Lays out the grid, so its rows exist as child views that the tests can tap.
        library.gridView.layout(0, 0, 320, 2000);
        return library;
    }

    List<String> names(List<MediaFlags> items) {
        List<String> names = new ArrayList<>();
        for (MediaFlags item : items) {
            names.add(item.file.getName());
        }
        return names;
    }

    @Test
    public void theGridListsTheFoldersPhotosVideosAndAudioNewestFirst() {
        MediaFileDialog library = openLibrary();
        assertEquals(java.util.Arrays.asList("song.mp3", "clip.mp4", "photo.jpg"), names(library.items));
        assertEquals(3, library.gridView.getCount());
    }

    @Test
    public void twoSelectedItemsAreDeletedWithTheirRows() throws Exception {
        MediaFileDialog library = openLibrary();
        // A long press on row 0 (song) opens a popup whose item 1 is expected to select that row;
        // tapping row 2 (photo) then makes two selected.
        library.gridView.getChildAt(0).performLongClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().getItem(1));
        tapRow(library.gridView, 2);
        assertEquals(2, library.selectedCount);

        // Trash asks for confirmation; after OK the rows are gone at once, and the test waits for
        // the files to disappear.
        library.trashButton.performClick();
        tap("OK");
        assertEquals(java.util.Arrays.asList("clip.mp4"), names(library.items));
        waitUntil(() -> !song.exists() && !photo.exists());
        assertTrue(clip.exists());
    }

    @Test
    public void theViewerOpensOnTheTappedItemPagesAndDeletesTellingTheGrid() throws Exception {
        MediaFileDialog library = openLibrary();
        // Tapping row 1 (clip) opens the viewer on page 1, titled 2/3 because the title counts
        // from 1.
        tapRow(library.gridView, 1);
        PhotoBrowserFragment2 viewer = (PhotoBrowserFragment2) library.getChildFragmentManager()
                .findFragmentByTag(PhotoBrowserFragment2.class.getSimpleName());
        assertEquals(1, viewer.viewPager.getCurrentItem());
        assertEquals("2/3", viewer.titleView.getText().toString());

        viewer.viewPager.setCurrentItem(2);
        assertEquals("3/3", viewer.titleView.getText().toString());
        // Deleting on page 2, the photo, removes both its file and its row in the library, leaving
        // two.
        viewer.dialog.findViewById(ViewIds.layoutDelete).performClick();
        ShadowLooper.idleMainLooper();
        tap("OK");
        assertFalse(photo.exists());
        assertEquals(java.util.Arrays.asList("song.mp3", "clip.mp4"), names(library.items));
        assertEquals(2, library.gridView.getCount());
    }

    VideoDialogFragment openPlayer(File file) {
        VideoDialogFragment player = new VideoDialogFragment(file.getPath());
        player.show(activity.getSupportFragmentManager(), VideoDialogFragment.class.getSimpleName());
        ShadowLooper.idleMainLooper();
        return player;
    }

    /** Hands the player's surface to its callbacks, as the window does once it is drawn. */
    void createSurface(VideoDialogFragment player) {
        // Uses the fake holder from the surface view's shadow.
        ShadowSurfaceView.FakeSurfaceHolder holder = ((ShadowSurfaceView) Shadow.extract(player.surfaceView)).getFakeSurfaceHolder();
        for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
            callback.surfaceCreated(holder);
        }
    }

    @Test
    public void thePlayerPlaysAnAudioFileAndItsSeekBarMoves() throws Exception {
        // Registers a 5000 ms duration for the song's path so the player can prepare it; the seek
        // bar's max is expected to equal that duration.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(song.getPath()), new ShadowMediaPlayer.MediaInfo(5000, 0));
        VideoDialogFragment player = openPlayer(song);
        createSurface(player);
        // Playback is expected to start once the surface exists.
        assertTrue(player.player.isPlaying());
        assertEquals(5000, player.seekBar.getMax());
        // Advancing the looper by a second runs the seek bar's updates and moves its progress past
        // 0.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        assertTrue(player.seekBar.getProgress() > 0);
    }

    @Test
    public void aFileThePlayerCannotOpenIsReportedAndTheButtonsWaitForAPlayer() throws Exception {
        // Setting this path as the data source throws, so the player is expected to stay null and
        // a general error toast to appear.
        ShadowMediaPlayer.addException(DataSource.toDataSource(clip.getPath()), new IOException("unreadable"));
        VideoDialogFragment player = openPlayer(clip);
        // Play is clicked before any player exists and skip after the failure; the test passes
        // only if neither click throws.
        player.playPauseButton.performClick();
        createSurface(player);
        assertNull(player.player);
        assertEquals(activity.getString(StringIds.errorGeneral), ShadowToast.getTextOfLatestToast());
        player.skipNextButton.performClick();
    }

    @Test
    public void withTheStorageRootUnlistableBackClosesTheFolderPickerAndTheFileBrowser() throws Exception {
        // The storage root is moved aside and replaced by a plain file, so the root exists but
        // cannot be listed as a folder.
        File root = new File(AppUtils.getStoragePath()), away = new File(root.getPath() + "-away");
        assertTrue(root.renameTo(away));
        assertTrue(root.createNewFile());
        // Both dialogs are built with a null argument and shown before a single idle.
        FolderPickerFragment picker = new FolderPickerFragment(null);
        picker.show(activity.getSupportFragmentManager(), FolderPickerFragment.class.getSimpleName());
        FileBrowserFragment browser = new FileBrowserFragment(null, 1);
        browser.show(activity.getSupportFragmentManager(), FileBrowserFragment.class.getSimpleName());
        ShadowLooper.idleMainLooper();
        // Back is sent to each dialog as a key-up, and both are expected to close.
        picker.dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        browser.dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        ShadowLooper.idleMainLooper();
        assertFalse(picker.dialog.isShowing());
        assertFalse(browser.dialog.isShowing());
        // Puts the real storage root back for later tests.
        assertTrue(root.delete() && away.renameTo(root));
    }

    @Test
    public void theSettingsChangeTheSaveFolderAndNameFormatThatTheSaveDialogUses() throws Exception {
        // Created so the folder picker has a Pictures entry to find.
        File pictures = new File(AppUtils.getStoragePath(), "Pictures");
        pictures.mkdirs();
        SettingsFragment settings = new SettingsFragment();
        settings.show(activity.getSupportFragmentManager(), SettingsFragment.class.getSimpleName());
        ShadowLooper.idleMainLooper();

        tapRow(settings.listView, 0);
        FolderPickerFragment picker = (FolderPickerFragment) settings.getChildFragmentManager()
                .findFragmentByTag(FolderPickerFragment.class.getSimpleName());
        int row = 0;
        // Finds the row whose file is the Pictures folder.
        while (!picker.entries.get(row).file.equals(pictures)) {
            row++;
        }
        tapRow(picker.listView, row);
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // Popup item 0 is expected to choose the tapped folder as the save location.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().getItem(0));
        assertEquals(pictures.getPath(), AppSettings.getSavedLocation(activity));

        tapRow(settings.listView, 1);
        // Row 1 offers the name formats, and the tapped pattern is stored unchanged.
        tap("ddMMyyyy_kkmmss");
        assertEquals("ddMMyyyy_kkmmss", AppSettings.getFileNameFormat(activity));

        SaveFileDialog save = new SaveFileDialog("jpg", null);
        save.show(activity.getSupportFragmentManager(), SaveFileDialog.class.getSimpleName());
        ShadowLooper.idleMainLooper();
        // The save dialog's first entry shows the chosen folder.
        assertEquals(pictures.getPath(), save.entries.get(0).subtitle);
        // kkmmss gives six digits (hour 1 to 24, then minutes and seconds), so that part is
        // matched as any six digits, while the date part is formatted from the current time.
        assertTrue(save.savedFileName.matches(android.text.format.DateFormat.format("ddMMyyyy_", System.currentTimeMillis()) + "\\d{6}\\.jpg"));
    }
}
