/*
 * Tests MakerActivity, the photo editor. In setUp, location permissions are granted, a cached GPS
 * fix is placed in the shadow LocationManager, and the PlaceGeocoder shadow is given a single
 * address with five name parts. A 400 by 300 red JPEG is then written to the cache directory, the
 * editor is started with that file's path as "filePath", and the test waits until the editor's
 * adapter exists. Tests drive the bottom buttons through click, which idles the main looper, and
 * drive menus and sheets through Taps.tap by their visible text. Results are read from fragments,
 * the image view and static fields.
 */
package com.pelvitec.imageplace;

import static com.pelvitec.imageplace.Taps.tap;
import static com.pelvitec.imageplace.Taps.tapRow;
import static com.pelvitec.imageplace.Taps.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.location.Address;
import android.location.Location;
import android.hardware.Camera;
import android.location.LocationManager;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.SeekBar;

import app.camera.dialogs.CameraEffectDialog;
import app.camera.dialogs.MediaPreviewDialog;
import app.player.FolderPickerFragment;
import app.player.PhotoBrowserFragment;
import app.player.SaveFileDialog;
import app.res.ids.ViewIds;
import app.ui.AppUtils;
import app.settings.AppSettings;
import picker.dialog.PhotoPickerDialog;
import picker.dialog.PhotoStore;
import picker.folder.PhotoFragment;
import app.textstyle.FontFragment;
import app.textstyle.TextStyleFragment;

import com.larswerkman.holocolorpicker.ColorPicker;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

/**
 * The editor, opened on a photo with a cached location fix.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PlaceGeocoder.class)
public class MakerActivityTest {
    MakerActivity activity;
    /**
     * Kept so that tests which start a second editor can open the same file.
     */
    File photo;

    @Before
    public void setUp() throws Exception {
        // Permissions and the cached fix must be in place before the editor is built at the end of
        // setUp.
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(48.8566);
        fix.setLongitude(2.3522);
        fix.setAccuracy(5);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        Address address = new Address(Locale.US);
        address.setFeatureName("Pont Neuf");
        address.setLocality("Paris");
        address.setSubAdminArea("Paris 1er");
        address.setAdminArea("Ile-de-France");
        address.setCountryName("France");
        // The address's five parts become the editor's five place names, in feature, locality,
        // sub-admin, admin, country order, as the first test asserts.
        PlaceGeocoder.addresses = Collections.singletonList(address);

        photo = new File(app.getCacheDir(), "photo.jpg");
        // A width of 400 identifies this photo; the replacement photos are 200 wide or as wide as
        // the camera preview.
        Bitmap bitmap = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        activity = Robolectric.buildActivity(MakerActivity.class,
                new Intent(app, MakerActivity.class).putExtra("filePath", photo.getPath())).setup().get();
        // The adapter is set only once place names are ready, so every test starts after loading
        // has finished.
        waitUntil(() -> activity.adapter != null);
    }

    @Test
    public void showsThePhotoAndFivePlaceNames() {
        Bitmap shown = ((BitmapDrawable) activity.imageView.getDrawable()).getBitmap();
        assertEquals(400, shown.getWidth());
        assertEquals(Arrays.asList("Pont Neuf", "Paris", "Paris 1er", "Ile-de-France", "France"), activity.locations);
        assertEquals(4, activity.adapter.getCount());
        // The first page's subtitle starts on the fourth name, Ile-de-France.
        assertEquals("Ile-de-France", activity.textStyleFragment.subtitleText.getText().toString());
    }

    @Test
    public void withNoCachedFixTheEditorLoadsWhenAFixArrives() throws Exception {
        LocationManager manager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        // Saves setUp's fix for later delivery, then clears the cache so the new editor has
        // nothing to load from at start.
        Location fix = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, null);
        MakerActivity editor = Robolectric.buildActivity(MakerActivity.class,
                new Intent(activity, MakerActivity.class).putExtra("filePath", photo.getPath())).setup().get();
        assertNull(editor.adapter);
        // Until a fix arrives, the location and text buttons have nothing to show.
        editor.findViewById(R.id.layoutLocation).performClick();
        editor.findViewById(R.id.layoutText).performClick();

        // Delivering the fix must finish loading. Afterwards, no update listener may remain
        // registered.
        shadowOf(manager).simulateLocation(fix);
        waitUntil(() -> editor.adapter != null);
        assertEquals(activity.locations, editor.locations);
        assertTrue(shadowOf(manager).getLocationUpdateListeners().isEmpty());
    }

    /**
     * Idling the main looper after the click lets posted work such as menus and fragment
     * transactions run before the test's next step.
     */
    void click(int id) {
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void aPlaceChoiceReachesAllFourPages() {
        // The location button lists the place names, and one choice must reach the title or
        // subtitle of all four pager pages.
        click(R.id.layoutLocation);
        tap("Paris");
        assertEquals("Paris", activity.textStyleFragment.subtitleText.getText().toString());
        assertEquals("Paris", activity.fontFragment.titleText.getText().toString());
        assertEquals("Paris", activity.textStyleFragment2.titleText.getText().toString());
        assertEquals("Paris", activity.textFontFragment.titleText.getText().toString());
    }

    @Test
    public void styleCyclesThroughThePages() {
        // Starting on page 0, each style click advances one page and wraps from 3 back to 0.
        for (int page : new int[]{1, 2, 3, 0}) {
            click(R.id.layoutStyle);
            assertEquals(page, activity.pager.getCurrentItem());
        }
    }

    @Test
    public void aPageFontAndColourMenusApply() {
        click(R.id.layoutText);
        tap("Text font");
        tap("Avo");
        // Font choices are kept in static fragment fields, which the test reads directly; the
        // "Avo" entry maps to the SVN-Avo asset.
        assertEquals("fonts/SVN-Avo.ttf", TextStyleFragment.fontPath);

        click(R.id.layoutText);
        tap("Text color");
        ColorPicker picker = ShadowDialog.getLatestDialog().findViewById(ViewIds.colorPicker);
        picker.setColor(Color.YELLOW);
        tap("OK");
        assertEquals(picker.getColor(), TextStyleFragment.textColor);
        // The colour is stored in a static field and also applied to the live subtitle.
        assertEquals(picker.getColor(), activity.textStyleFragment.subtitleText.getCurrentTextColor());

        // The second page's menu rows are buttons too.
        activity.pager.setCurrentItem(1);
        click(R.id.layoutText);
        tap("Text font");
        tap("Zero");
        assertEquals("fonts/SVN-Zero.ttf", FontFragment.fontPath);
    }

    @Test
    public void eachPageShowsItsConfirmedColourAgainInANewEditor() throws Exception {
        int[] chosen = new int[4];
        for (int page = 0; page < 4; page++) {
            activity.pager.setCurrentItem(page);
            click(R.id.layoutText);
            tap("Text color");
            ColorPicker picker = ShadowDialog.getLatestDialog().findViewById(ViewIds.colorPicker);
            // The array is indexed by page, so pages 0 to 3 get yellow, cyan, magenta and green,
            // each read back from the picker.
            picker.setColor(new int[]{Color.YELLOW, Color.CYAN, Color.MAGENTA, Color.GREEN}[page]);
            chosen[page] = picker.getColor();
            tap("OK");
        }
        // The second page colours its date as text and leaves its background alone.
        assertEquals(chosen[1], activity.fontFragment.dateText.getCurrentTextColor());
        assertNull(activity.fontFragment.dateText.getBackground());

        // A second editor built from the same intent must show each page's colour again. This
        // proves the colours are kept outside the first activity's views.
        MakerActivity editor = Robolectric.buildActivity(MakerActivity.class, activity.getIntent()).setup().get();
        waitUntil(() -> editor.adapter != null);
        assertEquals(chosen[0], editor.textStyleFragment.subtitleText.getCurrentTextColor());
        assertEquals(chosen[1], editor.fontFragment.dateText.getCurrentTextColor());
        assertEquals(chosen[2], editor.textStyleFragment2.titleText.getCurrentTextColor());
        // The fourth page applies its colour as the title's background, not as its text colour.
        assertEquals(chosen[3], ((ColorDrawable) editor.textFontFragment.titleText.getBackground()).getColor());
    }

    @Test
    public void eachPhotoMenuActionChangesTheImage() {
        ImageView image = activity.imageView;
        click(R.id.layoutPhoto);
        tap("Flip horizontal");
        // Flips are done by negative scale on the image view, -1 on x for horizontal and -1 on y
        // for vertical.
        assertEquals(-1f, image.getScaleX(), 0);
        click(R.id.layoutPhoto);
        tap("Flip vertical");
        assertEquals(-1f, image.getScaleY(), 0);

        click(R.id.layoutPhoto);
        tap("Color");
        tap("Black and white");
        // Black and white sets a filter, Sepia replaces it with a different object, and Default
        // clears it to null.
        ColorFilter grey = image.getColorFilter();
        assertNotNull(grey);
        click(R.id.layoutPhoto);
        tap("Color");
        tap("Sepia");
        assertNotSame(grey, image.getColorFilter());
        click(R.id.layoutPhoto);
        tap("Color");
        tap("Default");
        assertNull(image.getColorFilter());
    }

    @Test
    public void theSecondColorMenuStillWorks() {
        // Runs "Choose color" twice to show the menu still works after its first use; each run
        // must leave a LIGHTEN PorterDuff filter of the picked colour.
        for (int color : new int[]{Color.BLUE, Color.GREEN}) {
            click(R.id.layoutPhoto);
            tap("Color");
            tap("Choose color");
            ColorPicker picker = ShadowDialog.getLatestDialog().findViewById(ViewIds.colorPicker);
            picker.setColor(color);
            tap("OK");
            assertEquals(new PorterDuffColorFilter(picker.getColor(), PorterDuff.Mode.LIGHTEN), activity.imageView.getColorFilter());
        }
        // The sheet opens on the colour chosen last.
        click(R.id.layoutPhoto);
        tap("Color");
        tap("Choose color");
        ColorPicker picker = ShadowDialog.getLatestDialog().findViewById(ViewIds.colorPicker);
        // The image view's tag holds the colour chosen last, and the picker opens on it.
        assertEquals(activity.imageView.getTag(), picker.getColor());
    }

    @Test
    public void brightnessKeepsItsLevel() {
        // Cancel on the first sheet leaves the overlay as it was.
        View overlay = activity.findViewById(R.id.viewBrightness);
        // The overlay shade is captured first, so the test can show that Cancel leaves it
        // unchanged.
        int shade = ((ColorDrawable) overlay.getBackground()).getColor();
        click(R.id.layoutPhoto);
        tap("Brightness");
        tap("Cancel");
        assertEquals(shade, ((ColorDrawable) overlay.getBackground()).getColor());

        click(R.id.layoutPhoto);
        tap("Brightness");
        SeekBar bar = ShadowDialog.getLatestDialog().findViewById(ViewIds.sb);
        bar.setProgress(6);
        tap("OK");
        // Progress 6 is stored as level 8, so level equals progress plus 2.
        assertEquals(8, Editor.brightness);
        // The overlay alpha is level times 255 over 14 in integer division: 8 * 255 = 2040, and
        // 2040 / 14 = 145.
        assertEquals(8 * 255 / 14, Color.alpha(((ColorDrawable) activity.findViewById(R.id.viewBrightness).getBackground()).getColor()));

        click(R.id.layoutPhoto);
        tap("Brightness");
        // Reopening shows progress 6 again, the stored level minus 2.
        assertEquals(6, ((SeekBar) ShadowDialog.getLatestDialog().findViewById(ViewIds.sb)).getProgress());
    }

    /**
     * Clicks Save and returns the dialog found by its simple class name tag; the result is null if
     * the dialog was not shown.
     */
    SaveFileDialog openSave() {
        click(R.id.layoutSave);
        return (SaveFileDialog) activity.getSupportFragmentManager().findFragmentByTag(SaveFileDialog.class.getSimpleName());
    }

    @Test
    public void saveWritesAJpegOfTheContentIntoTheChosenFolderUnderTheGivenName() throws Exception {
        // Created first so that the Pictures folder appears as a row in the folder picker.
        File folder = new File(AppUtils.getStoragePath(), "Pictures");
        folder.mkdirs();
        SaveFileDialog save = openSave();

        // The folder row opens the folder picker: its row for Pictures, then Select.
        tapRow(save.listView, 0);
        FolderPickerFragment picker = (FolderPickerFragment) save.getChildFragmentManager()
                .findFragmentByTag(FolderPickerFragment.class.getSimpleName());
        // Searches for the Pictures row instead of assuming its position in the picker's entries.
        int row = 0;
        while (!picker.entries.get(row).file.equals(folder)) {
            row++;
        }
        tapRow(picker.listView, row);
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // Tapping the row opens a popup; its first item, Select, is invoked directly through the
        // shadow's listener.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().getItem(0));
        assertEquals(folder.getPath(), AppSettings.getSavedLocation(activity));

        // The name row opens the name sheet.
        tapRow(save.listView, 1);
        ((EditText) ShadowDialog.getLatestDialog().findViewById(ViewIds.et)).setText("holiday");
        tap("OK");
        // The typed name gets the .jpg extension appended.
        assertEquals("holiday.jpg", save.savedFileName);

        save.saveButton.performClick();
        File saved = new File(folder, "holiday.jpg");
        // The viewer opens after the save, so its appearance marks the file as written.
        waitUntil(() -> activity.getSupportFragmentManager().findFragmentByTag(PhotoBrowserFragment.class.getSimpleName()) != null);
        Bitmap image = BitmapFactory.decodeFile(saved.getPath());
        // The saved image has the size of contentLayout rather than the 400 by 300 source, so it
        // is a rendering of the edited content.
        assertEquals(activity.contentLayout.getWidth(), image.getWidth());
        assertEquals(activity.contentLayout.getHeight(), image.getHeight());

        // The viewer opened on it deletes it.
        PhotoBrowserFragment viewer = (PhotoBrowserFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(PhotoBrowserFragment.class.getSimpleName());
        // Delete asks for confirmation, and OK removes the file from disk.
        viewer.dialog.findViewById(ViewIds.layoutDelete).performClick();
        tap("OK");
        assertFalse(saved.exists());
    }

    @Test
    public void withNoFolderChosenASaveLandsInTheStorageRoot() throws Exception {
        SaveFileDialog save = openSave();
        // With no saved location, the folder row's subtitle is the storage root.
        assertEquals(AppUtils.getStoragePath(), save.entries.get(0).subtitle);
        save.saveButton.performClick();
        waitUntil(() -> activity.getSupportFragmentManager().findFragmentByTag(PhotoBrowserFragment.class.getSimpleName()) != null);
        assertTrue(new File(AppUtils.getStoragePath(), save.savedFileName).exists());
        // The viewer opened on it shows its back icon.
        PhotoBrowserFragment viewer = (PhotoBrowserFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(PhotoBrowserFragment.class.getSimpleName());
        assertNotNull(viewer.leftButton.getDrawable());
    }

    @Test
    public void anEmptyOrInvalidNameIsRefused() {
        SaveFileDialog save = openSave();
        // The current name is remembered so the test can show that a refused name leaves it
        // unchanged.
        String name = save.savedFileName;
        tapRow(save.listView, 1);
        EditText field = ShadowDialog.getLatestDialog().findViewById(ViewIds.et);
        field.setText("");
        // The OK button is found from the dialog's root view as the second-to-last child of the
        // llAction row; an empty name must disable it.
        View ok = ShadowDialog.getLatestDialog().findViewById(ViewIds.et).getRootView().findViewById(ViewIds.llAction);
        assertFalse(((ViewGroup) ok).getChildAt(((ViewGroup) ok).getChildCount() - 2).isEnabled());
        field.setText("my photo");
        // "my photo" passes the enabled check but is refused on OK with a toast.
        tap("OK");
        assertEquals(name, save.savedFileName);
        assertEquals("This file name is not valid.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aPhotoPickedFromTheEditorReplacesTheImage() throws Exception {
        // A 200-wide photo, so its arrival in the image view can be told apart from the 400-wide
        // original.
        File other = new File(AppUtils.getStoragePath(), "DCIM/Camera/other.jpg");
        other.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(200, 300, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(other)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // PhotoStore serves PhotoStore.photos at the MediaStore authority; clearing the list first
        // means only this file is listed.
        PhotoStore.photos.clear();
        PhotoStore.photos.add(other);
        Robolectric.setupContentProvider(PhotoStore.class, MediaStore.AUTHORITY);

        click(R.id.layoutPhoto);
        tap("Choose photo");
        PhotoPickerDialog picker = (PhotoPickerDialog) activity.getSupportFragmentManager()
                .findFragmentByTag(PhotoPickerDialog.class.getSimpleName());
        // Waits for the folder list to reach two entries, then opens the second row.
        waitUntil(() -> picker.folderFragment.folders.size() == 2);
        tapRow(picker.folderFragment.listView, 1);
        waitUntil(() -> picker.getChildFragmentManager().getFragments().size() == 2);
        PhotoFragment grid = (PhotoFragment) picker.getChildFragmentManager().getFragments().get(1);
        // The grid is laid out by hand so that it has child views to click.
        grid.gridView.layout(0, 0, 320, 1000);
        grid.gridView.getChildAt(0).performClick();

        waitUntil(() -> ((BitmapDrawable) activity.imageView.getDrawable()).getBitmap().getWidth() == 200);
    }

    @Test
    public void aPhotoTakenFromTheEditorReplacesTheImage() throws Exception {
        Camera.CameraInfo back = new Camera.CameraInfo();
        // Registers one camera at id 0 so that the camera dialog has a camera to open.
        ShadowCamera.addCameraInfo(0, back);
        click(R.id.layoutPhoto);
        tap("Take photo");
        CameraEffectDialog camera = (CameraEffectDialog) activity.getSupportFragmentManager()
                .findFragmentByTag(CameraEffectDialog.class.getSimpleName());
        // The shutter is pressed only once the camera is ready, and the preview width read below
        // then becomes the expected image width.
        waitUntil(() -> camera.cameraView.cameraReady);
        camera.dialog.findViewById(ViewIds.rlButtonCamera).performClick();
        waitUntil(() -> camera.getChildFragmentManager().findFragmentByTag(MediaPreviewDialog.class.getSimpleName()) != null);
        MediaPreviewDialog preview = (MediaPreviewDialog) camera.getChildFragmentManager()
                .findFragmentByTag(MediaPreviewDialog.class.getSimpleName());
        int width = camera.cameraView.getCamera().getParameters().getPreviewSize().width;
        preview.dialog.findViewById(ViewIds.layoutUse).performClick();

        waitUntil(() -> ((BitmapDrawable) activity.imageView.getDrawable()).getBitmap().getWidth() == width);
    }
}
