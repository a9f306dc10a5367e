/*
 * Drives the camera dialog under Robolectric from the main screen. setUp registers a back and a
 * front shadow camera, builds MainActivity and grants its permissions. It then stores effect index
 * 2, taps the second data row and waits until the CameraEffectDialog fragment exists with its
 * preview ready and its effect strip filled. Each test clicks the dialog's own views by id, idles
 * the main looper where a child dialog must appear, and checks the camera's shadow parameters, the
 * values AppSettings reports and the dialog's fields. shown() finds child dialogs by simple class
 * name, and capture() uses it to reach the preview of a new photo.
 */
package app.camera.dialogs;

import static com.pelvitec.imageplace.Taps.tap;
import static com.pelvitec.imageplace.Taps.tapRow;
import static com.pelvitec.imageplace.Taps.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelvitec.imageplace.MainActivity;
import com.pelvitec.imageplace.MakerActivity;
import com.pelvitec.imageplace.R;

import java.io.File;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import app.core.camera.effects.EffectNames;
import app.core.camera.model.CameraSize;
import app.res.ids.ViewIds;
import app.ui.AppUtils;
import app.settings.AppSettings;

/**
 * The camera, opened from the main screen's second row.
 */
@RunWith(RobolectricTestRunner.class)
public class CameraTest {
    /**
     * Kept so a test can push a configuration change through the activity's lifecycle; activity is
     * the instance it built.
     */
    ActivityController<MainActivity> controller;
    MainActivity activity;
    /**
     * Looked up in setUp by the tag equal to its simple class name.
     */
    CameraEffectDialog camera;

    @Before
    public void setUp() throws Exception {
        // Both cameras are registered before the activity is built, so the switch test has a
        // second camera, id 1, to open.
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, back);
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        ShadowCamera.addCameraInfo(1, front);
        // setup() runs create, start and resume, so the list view exists before the row is tapped.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // Grants every permission in activity.allPermissions before the row is tapped.
        shadowOf(activity.getApplication()).grantPermissions(activity.allPermissions);
        // With the stored effect index at 2, the first test expects the strip to hold
        // EffectNames.lomoConfigs.
        AppUtils.putIntPref(activity, "currentMainEffect", 2);
        // Row positions count the list's header views, so the header count is added to reach the
        // second data row.
        tapRow(activity.listView, activity.listView.getHeaderViewsCount() + 1);
        // The dialog does not appear at once, so the lookup waits until the fragment manager holds
        // it.
        waitUntil(() -> activity.getSupportFragmentManager().findFragmentByTag(CameraEffectDialog.class.getSimpleName()) != null);
        camera = (CameraEffectDialog) activity.getSupportFragmentManager().findFragmentByTag(CameraEffectDialog.class.getSimpleName());
        waitUntilReady();
    }

    /**
     * Both the camera view's ready flag and a filled effect strip must hold; setUp and the switch
     * test call this after each camera opens.
     */
    void waitUntilReady() throws Exception {
        waitUntil(() -> camera.cameraView.cameraReady && camera.effectsContainer.getChildCount() > 0);
    }

    @Test
    public void theCameraShowsItsPreviewAndTheSavedEffectStrip() {
        // The main screen's background view is visible while the camera is open; the capture test
        // expects it gone once the photo goes to the editor.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.background).getVisibility());
        assertEquals(EffectNames.lomoConfigs.length, camera.effectsContainer.getChildCount());
        assertEquals(View.VISIBLE, camera.effectsScroll.getVisibility());
        // The preview starts with the first filter of the set.
        assertEquals(EffectNames.lomoConfigs[0], camera.cameraView.filterConfig);
    }

    <T> T shown(Class<T> type) {
        // Searches the camera dialog's child fragment manager, not the activity's; Class.cast
        // passes null through, so this returns null when no fragment has that tag.
        return type.cast(camera.getChildFragmentManager().findFragmentByTag(type.getSimpleName()));
    }

    @Test
    public void anEffectSetFillsTheStripAndEachFilterKeepsItsIntensity() throws Exception {
        // The click only queues the picker's show; idling the main looper lets it attach before
        // shown() looks it up.
        camera.dialog.findViewById(ViewIds.ivEffects).performClick();
        ShadowLooper.idleMainLooper();
        EffectPickerDialog picker = shown(EffectPickerDialog.class);
        // The test expects grid position 13 to load the sepia set, replacing the strip and
        // applying its first filter.
        tapRow(picker.gridView, 13);
        assertEquals(EffectNames.sepiaConfigs.length, camera.effectsContainer.getChildCount());
        assertEquals(EffectNames.sepiaConfigs[0], camera.cameraView.filterConfig);

        // Worked case: filter 1 gets 40, filter 2 gets 70, and on the return to filter 1 the bar
        // shows 40 again and the preview gets 40/100 = 0.4, so each filter keeps its own
        // intensity.
        camera.effectsContainer.getChildAt(1).performClick();
        assertEquals(EffectNames.sepiaConfigs[1], camera.cameraView.filterConfig);
        camera.intensityBar.setProgress(40);
        camera.effectsContainer.getChildAt(2).performClick();
        camera.intensityBar.setProgress(70);
        camera.effectsContainer.getChildAt(1).performClick();
        assertEquals(40, camera.intensityBar.getProgress());
        assertEquals(0.4f, camera.cameraView.filterIntensity, 0.001);
    }

    @Test
    public void theSettingsChangeWhiteBalanceShutterSoundAndDoubleTapAndKeepThem() {
        // The white balance values are set on the shadow camera's parameters, so the settings list
        // has a Daylight choice to tap.
        Camera device = camera.cameraView.getCamera();
        Camera.Parameters parameters = device.getParameters();
        parameters.set("whitebalance-values", "auto,daylight,shade");
        parameters.setWhiteBalance("auto");
        device.setParameters(parameters);

        camera.dialog.findViewById(ViewIds.ivCameraSettings).performClick();
        ShadowLooper.idleMainLooper();
        CameraSettingsDialog settings = shown(CameraSettingsDialog.class);
        // Row 0 opens the white balance choices; the stored and camera values are lower case,
        // while the tapped label and the row's subtitle are capitalised.
        tapRow(settings.listView, 0);
        tap("Daylight");
        assertEquals("daylight", AppSettings.getWhiteBalance(activity));
        assertEquals("daylight", device.getParameters().getWhiteBalance());
        assertEquals("Daylight", settings.items.get(0).subtitle);

        // Rows 1 and 2 are switches: one tap each is expected to leave camera sound on and double
        // tap off.
        tapRow(settings.listView, 1);
        assertTrue(AppSettings.isCameraSoundEnabled(activity));
        assertTrue(settings.items.get(1).checked);
        tapRow(settings.listView, 2);
        assertFalse(AppSettings.isDoubleTapEnabled(activity));

        // Turning the phone keeps the camera and its settings open.
        Configuration turned = new Configuration(activity.getResources().getConfiguration());
        // Only the orientation changes; the copied configuration keeps every other field.
        turned.orientation = Configuration.ORIENTATION_LANDSCAPE;
        controller.configurationChange(turned);
        // The same settings dialog instance is expected after the change, and it is still showing.
        assertSame(settings, shown(CameraSettingsDialog.class));
        assertTrue(settings.dialog.isShowing());
    }

    @Test
    public void aCameraWhosePreviewSizesShareNoShapeWithItsPicturesKeepsItsOwnSizes() {
        // The only preview size offered is 300x100; initCameraSizes for camera 0 is expected to
        // keep the picture width and store that preview size unchanged.
        Camera.Parameters parameters = camera.cameraView.getCamera().getParameters();
        parameters.set("preview-size-values", "300x100");
        parameters.setPreviewSize(300, 100);
        AppSettings.initCameraSizes(activity, 0);
        assertEquals(parameters.getPictureSize().width, AppSettings.getBackPictureWidth(activity));
        assertEquals(300, AppSettings.getBackPreviewWidth(activity));
        assertEquals(100, AppSettings.getBackPreviewHeight(activity));
    }

    @Test
    public void flashAndFocusCycleAndAreKept() {
        // With flash modes listed as auto, off, on, each click is expected to step to off, then
        // on, then auto, and each step goes both to AppSettings and to the camera.
        shadowOf(camera.cameraView.getCamera().getParameters()).setSupportedFlashModes("auto", "off", "on");
        View flash = camera.dialog.findViewById(ViewIds.ivFlashMode);
        for (String mode : new String[]{"off", "on", "auto"}) {
            flash.performClick();
            assertEquals(mode, AppSettings.getFlashMode(activity));
            assertEquals(mode, camera.cameraView.getCamera().getParameters().getFlashMode());
        }
        // The first click turns auto focus off and dims its button to alpha 0.6; a second click
        // turns it back on.
        camera.dialog.findViewById(ViewIds.ivAutoFocus).performClick();
        assertFalse(AppSettings.isAutoFocusEnabled(activity));
        assertEquals(0.6f, camera.autoFocusButton.getAlpha(), 0.001);
        camera.dialog.findViewById(ViewIds.ivAutoFocus).performClick();
        assertTrue(AppSettings.isAutoFocusEnabled(activity));
    }

    /**
     * Clicks the shutter and waits, because the preview dialog appears only after the photo is
     * taken; returns that preview.
     */
    MediaPreviewDialog capture() throws Exception {
        camera.dialog.findViewById(ViewIds.rlButtonCamera).performClick();
        waitUntil(() -> shown(MediaPreviewDialog.class) != null);
        return shown(MediaPreviewDialog.class);
    }

    @Test
    public void aCaptureIsAJpegUnderDcimCameraThatUseHandsToTheEditor() throws Exception {
        MediaPreviewDialog preview = capture();
        File photo = preview.file;
        // Photos are saved in DCIM/Camera under the app's storage path, and the saved JPEG is
        // expected to be as wide as the preview size.
        assertEquals(new File(AppUtils.getStoragePath(), "DCIM/Camera"), photo.getParentFile());
        assertTrue(photo.getName().endsWith(".jpg"));
        assertEquals(camera.cameraView.getCamera().getParameters().getPreviewSize().width,
                BitmapFactory.decodeFile(photo.getPath()).getWidth());

        // Use is expected to start MakerActivity with the photo's path in the filePath extra; the
        // looper is idled before the started activity is read.
        preview.dialog.findViewById(ViewIds.layoutUse).performClick();
        ShadowLooper.idleMainLooper();
        Intent editor = shadowOf(activity).getNextStartedActivity();
        assertEquals(MakerActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals(photo.getPath(), editor.getStringExtra("filePath"));
        // The camera is gone, and the main screen's dimming with it.
        assertEquals(View.GONE, activity.findViewById(R.id.background).getVisibility());
    }

    @Test
    public void theSwitchOpensTheOtherCameraAndACaptureStillWorks() throws Exception {
        // Kept so the test can check that the back camera is released once the switch opens the
        // front one.
        Camera back = camera.cameraView.getCamera();
        camera.switchButton.performClick();
        waitUntilReady();
        assertTrue(shadowOf(back).isReleased());
        assertEquals(1, ShadowCamera.getLastOpenedCameraId());
        // On the front camera, id 1, the flash button is disabled.
        assertFalse(camera.flashButton.isEnabled());

        // Switching back reopens camera 0, and a capture from it still writes its file.
        camera.switchButton.performClick();
        waitUntilReady();
        assertEquals(0, ShadowCamera.getLastOpenedCameraId());
        assertTrue(capture().file.exists());
    }

    @Test
    public void thePreviewShowsInfoAndDeletesTheCapture() throws Exception {
        MediaPreviewDialog preview = capture();
        File photo = preview.file;
        // The info dialog is expected to show the file's name, which tap then looks for.
        preview.dialog.findViewById(ViewIds.layoutInfo).performClick();
        ShadowLooper.idleMainLooper();
        tap(photo.getName());

        // Delete asks for confirmation, and the file is expected to be gone only after OK.
        preview.dialog.findViewById(ViewIds.layoutDelete).performClick();
        ShadowLooper.idleMainLooper();
        tap("OK");
        assertFalse(photo.exists());
    }

    @Test
    public void theAspectRatioSheetListsTheSizesAndKeepsTheChoice() {
        // The sizes are read before the sheet opens, and the sheet is expected to list one row for
        // each of them.
        List sizes = camera.cameraView.getListCameraSize();
        camera.dialog.findViewById(ViewIds.ivAspectRatio).performClick();
        ShadowLooper.idleMainLooper();
        CameraSize last = (CameraSize) sizes.get(sizes.size() - 1);
        // Row labels end with the size's height, then its width, in parentheses; for example, a
        // size 640 wide and 480 high ends with " (480x640)".
        String label = " (" + last.height + "x" + last.width + ")";
        ViewGroup rows = ShadowDialog.getLatestDialog().findViewById(ViewIds.llAction);
        // A header, a row a size and cancel.
        assertEquals(sizes.size() + 2, rows.getChildCount());
        View row = null;
        // The loop has no break, so if several rows end with the label, the last match is the one
        // clicked.
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (((TextView) rows.getChildAt(i).findViewById(ViewIds.tv)).getText().toString().endsWith(label)) {
                row = rows.getChildAt(i);
            }
        }
        // Picking a row stores the size's picture dimensions, and its video dimensions as the back
        // camera's preview size.
        row.performClick();
        assertEquals(last.width, AppSettings.getBackPictureWidth(activity));
        assertEquals(last.height, AppSettings.getBackPictureHeight(activity));
        assertEquals(last.videoWidth, AppSettings.getBackPreviewWidth(activity));
        assertEquals(last.videoHeight, AppSettings.getBackPreviewHeight(activity));
    }
}
