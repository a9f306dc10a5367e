/*
 * Shows a full-screen camera dialog with a live filtered preview, camera controls and a strip of
 * effect tiles, and takes photos or records video. onCreateDialog builds it through setupViews,
 * styleControls, initCamera and bindListeners, and a camera switch runs the same four steps again.
 * Camera id, flash, autofocus, sizes and per-filter intensity live in app preferences through
 * AppSettings and AppUtils, and are read back whenever the views are set up. selectEffect turns an
 * effect set into tiles and a preview filter. Photos are encoded on a worker thread, then the UI
 * thread either flashes a thumbnail or opens a preview dialog that reports the file to
 * CaptureListener.
 */
package app.camera.dialogs;

import androidx.fragment.app.DialogFragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
import android.hardware.Camera;
import android.hardware.Camera.ShutterCallback;
import android.media.ExifInterface;
import android.media.ThumbnailUtils;
import android.os.Build.VERSION;
import android.os.Build.VERSION_CODES;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.SystemClock;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Chronometer;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import app.res.ColorRes;
import app.res.StringIds;
import app.res.ids.AnimIds;
import app.res.ids.ColorIds;
import app.res.ids.DimenIds;
import app.res.ids.DrawableIds;
import app.res.ids.LayoutIds;
import app.res.ids.Strings;
import app.res.ids.ViewIds;
import app.core.camera.callbacks.DismissCallback;
import app.core.camera.callbacks.PictureCallback;
import app.core.camera.effects.EffectNames;
import app.core.camera.engine.CameraParams;
import app.core.camera.model.CameraSize;
import app.core.camera.preview.CameraView;
import app.core.camera.preview.FocusResultCallback;
import app.core.camera.preview.FrameColorUpdater;
import app.core.camera.preview.StartRecordingTask;
import app.core.camera.ratio.AspectRatioClickListener;
import app.core.camera.ratio.AspectRatioListener;
import app.image.ImageLoader;
import app.player.PhotoBrowserFragment;
import app.ui.AppUtils;
import app.dialog.ActionSheet;
import app.settings.AppSettings;

import com.desasdk.camera.views.CameraRecordGLSurfaceView;
import com.desasdk.camera.views.ImageGLSurfaceView;
import com.desasdk.views.VerticalSeekBar;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

public class CameraEffectDialog extends DialogFragment implements OnClickListener {

    public Activity activity;
    public CameraRecordGLSurfaceView cameraView;
    /**
     * When true, the hide-effects button is removed and the effects button slides the tile strip
     * in and out in place instead of opening EffectPickerDialog.
     */
    public boolean effectsOnly = false;
    /**
     * -1 means no set has been chosen, so onCreateDialog loads the saved one from the
     * currentMainEffect preference. Any other value set before showing is written there instead.
     * In selectEffect, values 0 and 1 give no filter strip.
     */
    public int effectIndex = -1;
    /**
     * Position of the active tile inside effectNames. The name at that position is also the
     * preference key for the filter's intensity, so it must stay within the current set's length.
     */
    public int selectedEffect = 0;
    /**
     * Fallback level on the seek bar's 0 to 100 scale, used when no level has been saved for a
     * filter name. For example, 95 becomes 0.95f on the view.
     */
    public int intensity = 95;
    /**
     * Filter config strings of the current set, chosen by selectEffect. Each entry is also the
     * preference key under which that filter's intensity is saved.
     */
    public String[] effectNames;
    public ImageView aspectButton, switchButton, flashButton, autoFocusButton, captureButton, hideEffectsButton;
    public ImageView thumbnailView;
    public VerticalSeekBar intensityBar;
    public Chronometer recordTimer;
    public LinearLayout effectsContainer;
    public HorizontalScrollView effectsScroll;
    public boolean videoMode;
    public Dialog dialog;
    /**
     * Records whether the intensity bar was showing before a camera switch. selectEffect reads it
     * when it rebuilds the strip.
     */
    public boolean effectsVisible = true;
    public CaptureListener captureListener;
    public RecordListener recordListener;
    /**
     * Gate for the record button. A video-mode tap is ignored while this is false, and each
     * accepted tap sets it to false before starting or stopping.
     */
    public boolean recordReady = true;
    /**
     * Milliseconds added to the chronometer base when recording starts. It is reset to 0 when
     * recording stops.
     */
    public long recordOffset = 0;
    /**
     * Path of the mp4 file that the current recording writes to. It is created when recording
     * starts.
     */
    public String videoPath;
    public DismissCallback dismissCallback;

    /**
     * The dialog starts in photo mode. videoMode and the other public fields can be set on the
     * instance before it is shown, because setupViews reads them when the dialog is created.
     */
    public CameraEffectDialog(CaptureListener listener, DismissCallback callback) {
        captureListener = listener;
        videoMode = false;
        dismissCallback = callback;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        activity = getActivity();

        if (effectIndex == -1) effectIndex = AppUtils.getIntPref(activity, "currentMainEffect", 0);
        else AppUtils.putIntPref(activity, "currentMainEffect", effectIndex);

        // Colors the status bar to match the dark dialog. onDestroyView() undoes this when the dialog goes
        // away.
        if (!AppSettings.isFullScreen(activity) && VERSION.SDK_INT >= VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(AppUtils.getColor(activity, ColorIds.dark));
        }
        dialog = AppUtils.createFullscreenDialog(activity, AppUtils.getColor(activity, ColorIds.dark));
        // Keeps the screen awake while the preview runs. onDestroyView() clears the flag again.
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        dialog.show();

        // A saved picture width of 0 means no sizes were stored for that camera, so they are set
        // up once: id 0 for the back camera, and id 1 for the front camera only when the device
        // reports at least two cameras.
        if (AppSettings.getBackPictureWidth(activity) == 0)
            AppSettings.initCameraSizes(activity, 0);

        if (AppSettings.getFrontPictureWidth(activity) == 0 && Camera.getNumberOfCameras() > 1)
            AppSettings.initCameraSizes(activity, 1);

        // Order matters here. Views must be found before they are styled, and bindListeners uses
        // the camera view and buttons that setupViews assigned. The same sequence runs again after
        // a camera switch.
        setupViews();
        styleControls();
        initCamera();
        bindListeners();

        return dialog;
    }

    /**
     * Binds the layout, then sets each control from the saved preferences: switch availability,
     * flash icon, autofocus alpha, preview size, seek bar length and the two capture icons.
     */
    private void setupViews() {
        dialog.setContentView(LayoutIds.dialog_camera);

        cameraView = dialog.findViewById(ViewIds.cameraRecordGLSurfaceView);
        aspectButton = dialog.findViewById(ViewIds.ivAspectRatio);
        switchButton = dialog.findViewById(ViewIds.ivSwitchCamera);
        flashButton = dialog.findViewById(ViewIds.ivFlashMode);
        autoFocusButton = dialog.findViewById(ViewIds.ivAutoFocus);
        captureButton = dialog.findViewById(ViewIds.ivCamera);
        ImageView photoButton = dialog.findViewById(ViewIds.ivTakePhoto);
        thumbnailView = dialog.findViewById(ViewIds.ivPicThumb);
        hideEffectsButton = dialog.findViewById(ViewIds.ivHideEffects);
        recordTimer = dialog.findViewById(ViewIds.chronometer);
        intensityBar = dialog.findViewById(ViewIds.verticalSeekBar);
        effectsContainer = dialog.findViewById(ViewIds.layoutEffects);
        effectsScroll = dialog.findViewById(ViewIds.hsvEffects);

        /* Setup switch and flash buttons */
        if (Camera.getNumberOfCameras() < 2) {
            switchButton.setEnabled(false);
            switchButton.setAlpha(0.6f);
        }

        // Flash applies only to the back camera. A saved auto mode shows the auto icon, off keeps
        // the off icon, and any other value shows the on icon. The front camera always gets the
        // off icon, disabled and dimmed.
        int flashResource = DrawableIds.ic_flash_off;
        if (AppSettings.isBackCamera(activity)) {
            flashButton.setEnabled(true);
            flashButton.setAlpha(1f);

            if (AppSettings.getFlashMode(activity).equals(Camera.Parameters.FLASH_MODE_AUTO))
                flashResource = DrawableIds.ic_flash_auto;
            else if (!AppSettings.getFlashMode(activity).equals(Camera.Parameters.FLASH_MODE_OFF))
                flashResource = DrawableIds.ic_flash;
        } else {
            flashButton.setEnabled(false);
            flashButton.setAlpha(0.6f);
        }
        flashButton.setImageResource(flashResource);

        if (AppSettings.isAutoFocusEnabled(activity)) autoFocusButton.setAlpha(1f);
        else autoFocusButton.setAlpha(.6f);

        /* Setup preview size */
        int previewWidth, previewHeight;
        // The view takes the full screen width and a height that keeps the preview's proportions:
        // height = screenWidth / previewWidth * previewHeight. For example, a 1080 px screen with
        // a 1920x1080 preview gives 1080 / 1920 = 0.5625, and 0.5625 * 1080 = 607 px. maxSize is
        // the same value as the preview width.
        if (AppSettings.isBackCamera(activity)) {
            previewWidth = AppSettings.getBackPreviewWidth(activity);
            previewHeight = AppSettings.getBackPreviewHeight(activity);

            int maxSize = AppSettings.getBackPreviewWidth(activity);
            int appWidth = (activity.getResources().getDisplayMetrics()).widthPixels;

            ViewGroup.LayoutParams params = cameraView.getLayoutParams();
            params.width = appWidth;
            params.height = (int) (((double) appWidth / maxSize) * previewHeight);
            cameraView.requestLayout();
        } else {
            previewWidth = AppSettings.getFrontPreviewWidth(activity);
            previewHeight = AppSettings.getFrontPreviewHeight(activity);

            int maxSize = AppSettings.getFrontPreviewWidth(activity);
            int appWidth = (activity.getResources().getDisplayMetrics()).widthPixels;

            ViewGroup.LayoutParams params = cameraView.getLayoutParams();
            params.width = appWidth;
            params.height = (int) (((double) appWidth / maxSize) * previewHeight);
            cameraView.requestLayout();
        }

        // The view and its CameraParams get the same preview dimensions, so the two agree on the
        // frame size.
        cameraView.previewWidth = previewWidth;
        cameraView.previewHeight = previewHeight;
        CameraParams cameraParams = cameraView.getCameraInstance();
        cameraParams.previewWidth = previewWidth;
        cameraParams.previewHeight = previewHeight;

        // The bar is vertical, so its length is its height: the screen width minus 40 dp.
        intensityBar.getLayoutParams().height = AppUtils.getScreenWidth(activity) - AppUtils.dpToPx(activity, 40);
        intensityBar.requestLayout();

        // The capture icon becomes the video icon only in video mode. The second button is a photo
        // button only in video mode without a capture listener, and a cancel button otherwise,
        // which matches the ivTakePhoto branch of onClick.
        if (videoMode) captureButton.setImageResource(DrawableIds.ic_camera_video);
        photoButton.setImageResource(videoMode && captureListener == null ? DrawableIds.ic_camera_photo : DrawableIds.ic_cancel);

        // With effectsOnly, the effects button toggles the strip itself, so this button is not
        // offered and takes no room.
        if (effectsOnly)
            hideEffectsButton.setVisibility(View.GONE);
    }

    /**
     * Applies colors and tints only and changes no camera state, which is why it can be rerun on a
     * camera switch.
     */
    private void styleControls() {
        View parentView = dialog.findViewById(ViewIds.layoutParent);

        parentView.setBackgroundColor(AppUtils.getColor(activity, ColorIds.dark));
        AppSettings.tintIcon(activity, (ImageView) dialog.findViewById(ViewIds.ivEffects));
        AppSettings.setIconColor(activity, captureButton, ColorIds.red);
        AppSettings.tintIcon(activity, (ImageView) dialog.findViewById(ViewIds.ivTakePhoto));
        AppSettings.setIconColor(activity, hideEffectsButton, ColorIds.borderDark);

        // setColorFilter replaces any earlier filter, so the transparent SRC_IN filter set at the
        // end of this method is the one that stays on the thumb.
        intensityBar.getThumb().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
        // The tint APIs need Lollipop. On older versions the progress drawable keeps its own
        // colors.
        if (VERSION.SDK_INT >= VERSION_CODES.LOLLIPOP) {
            intensityBar.getProgressDrawable().setTint(AppUtils.getColor(activity, ColorRes.borderDark));
            intensityBar.setProgressTintList(ColorStateList.valueOf(Color.WHITE));
        }
        intensityBar.getThumb().setColorFilter(Color.TRANSPARENT, PorterDuff.Mode.SRC_IN);
    }

    /**
     * The callback fires once the camera is created. CameraCreateListener then posts
     * SettingsRefreshTask to the UI thread.
     */
    private void initCamera() {
        cameraView.setOnCreateCallback(new CameraCreateListener(this));
    }

    /**
     * Every button is routed to onClick. The seek bar, touch gestures and picture callback get
     * their own listeners. On a camera switch this runs again and replaces the earlier listeners
     * on the same views.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void bindListeners() {
        dialog.findViewById(ViewIds.ivCameraSettings).setOnClickListener(this);
        aspectButton.setOnClickListener(this);
        switchButton.setOnClickListener(this);
        flashButton.setOnClickListener(this);
        autoFocusButton.setOnClickListener(this);
        dialog.findViewById(ViewIds.ivEffects).setOnClickListener(this);
        dialog.findViewById(ViewIds.rlButtonCamera).setOnClickListener(this);
        dialog.findViewById(ViewIds.ivTakePhoto).setOnClickListener(this);
        hideEffectsButton.setOnClickListener(this);

        intensityBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress from 0 to 100 maps to an intensity from 0.0 to 1.0, so progress 95
                // gives 0.95f. Each change is saved under the active filter's name, so every
                // filter keeps its own level.
                cameraView.setFilterIntensity(progress / 100f);
                AppUtils.putIntPref(activity, effectNames[selectedEffect], progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        cameraView.setShutterCallbackListener(new ShutterCallback() {
            @Override
            public void onShutter() {
            }
        });

        // Each scale event moves zoom by one step: a factor above 1 zooms in, below 1 zooms out,
        // and exactly 1 changes nothing. Zooming in is applied only while the new level stays
        // below getMaxZoom(), and zooming out only while the current level is above 0. For
        // example, zoom 5 with max 30 and factor 1.04 sets 6.
        final ScaleGestureDetector scaleDetector = new ScaleGestureDetector(activity, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                if (cameraView.getCameraInstance().camera != null) {
                    Camera.Parameters parameters = cameraView.getCameraInstance().camera.getParameters();
                    if (parameters != null && parameters.isZoomSupported()) {
                        int zoom = parameters.getZoom();
                        double scaleFactor = detector.getScaleFactor();
                        if (scaleFactor > 1.0) {
                            zoom++;
                            if (zoom >= parameters.getMaxZoom()) return true;
                        } else {
                            if (!(scaleFactor < 1.0) || zoom <= 0) return true;
                            zoom--;
                        }
                        parameters.setZoom(zoom);
                        cameraView.getCameraInstance().camera.setParameters(parameters);
                    }
                }
                return true;
            }
        });
        final GestureDetector gestureDetector = new GestureDetector(activity, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent event) {
                // A tap starts focus only when the camera is ready and no focus or capture is
                // running. isFocusing is raised before autoFocus, so further taps are ignored
                // until it is cleared again.
                if (cameraView.cameraReady && !cameraView.isFocusing && !cameraView.isCapturing) {
                    cameraView.isFocusing = true;
                    cameraView.getCameraInstance().camera.autoFocus(new FocusResultCallback(cameraView));
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent event) {
                // A double tap takes a picture only when the double-tap setting is on. The event
                // is consumed either way.
                if (AppSettings.isDoubleTapEnabled(activity)) cameraView.takePicture();
                return true;
            }
        });

        cameraView.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Every event goes to the scale detector first. The tap detector sees it only when
                // no pinch is in progress, so a two-finger zoom is not read as taps.
                scaleDetector.onTouchEvent(motionEvent);
                if (!scaleDetector.isInProgress()) gestureDetector.onTouchEvent(motionEvent);
                return true;
            }
        });

        // Runs when a captured frame arrives. A null bitmap shows a camera error. Otherwise the
        // JPEG is written on a new thread and the result is handed back to the UI thread.
        cameraView.setTakePictureCallback(new PictureCallback() {
            @Override
            public void onPictureTaken(final Bitmap bitmap) {
                if (bitmap != null) {
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            // Without a capture listener, photos go to the app's own folder. With
                            // one, they go to DCIM/Camera. Both paths are relative to
                            // AppUtils.getStoragePath().
                            final String filePath = captureListener == null ? AppSettings.getPhotoFolder(activity) : new StringBuilder(Environment.DIRECTORY_DCIM).append(File.separator).append("Camera").toString();

                            String photoPath = null;
                            if (AppUtils.createFolder(filePath) && bitmap != null) {
                                // The file name comes from createOutputFile with a jpg extension,
                                // and the JPEG is written at quality 100. If the folder cannot be
                                // made or an I/O error occurs, photoPath stays null, and the UI
                                // step reports a storage error.
                                File file = AppUtils.createOutputFile(activity, AppUtils.getStoragePath() + File.separator + filePath, "jpg");
                                try {
                                    FileOutputStream stream = new FileOutputStream(file);
                                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                                    stream.close();

                                    photoPath = file.getPath();
                                } catch (FileNotFoundException e) {
                                    e.printStackTrace();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }

                            // The path is copied to a final local so the UI runnable can read it.
                            // Views and the bitmap are touched only on the UI thread.
                            final String path = photoPath;
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // The full-size bitmap is recycled first, whether or not
                                    // saving succeeded, because nothing after this point reads it.
                                    bitmap.recycle();

                                    if (path != null) {
                                        AppUtils.scanFile(activity, new File(path));
                                        // Without a capture listener the photo flashes briefly as
                                        // a thumbnail. With one, MediaPreviewDialog lets the user
                                        // accept it.
                                        if (captureListener == null) {
                                            Bitmap thumbBitmap = null;
                                            // The thumbnail targets a quarter of the screen width.
                                            // calculateInSampleSize picks the sample size for that
                                            // target, and the saved file is decoded with it.
                                            int thumbSize = (AppUtils.getScreenWidth(activity) / 4);
                                            try {
                                                int sampleSize = AppSettings.calculateInSampleSize(path, thumbSize);

                                                BitmapFactory.Options options = new BitmapFactory.Options();
                                                options.inSampleSize = sampleSize;

                                                Bitmap tempBitmap = BitmapFactory.decodeFile(path, options);
                                                // An EXIF orientation of 90, 180 or 270 rotates the
                                                // decoded thumbnail by that many degrees. A missing
                                                // tag (-1), any other value, or an unreadable EXIF
                                                // block leaves it as decoded.
                                                int rotation = 0;

                                                ExifInterface ei = null;
                                                try {
                                                    ei = new ExifInterface(path);
                                                } catch (IOException ignored) {
                                                }

                                                if (ei != null) {
                                                    int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, -1);
                                                    switch (orientation) {
                                                        case ExifInterface.ORIENTATION_ROTATE_90:
                                                            rotation = 90;
                                                            break;
                                                        case ExifInterface.ORIENTATION_ROTATE_180:
                                                            rotation = 180;
                                                            break;
                                                        case ExifInterface.ORIENTATION_ROTATE_270:
                                                            rotation = 270;
                                                            break;
                                                    }
                                                }
                                                if (rotation != 0) {
                                                    Matrix matrix = new Matrix();
                                                    matrix.postRotate(rotation);

                                                    // Rotating produces a new bitmap, so the unrotated
                                                    // one is recycled.
                                                    thumbBitmap = Bitmap.createBitmap(tempBitmap, 0, 0, tempBitmap.getWidth(), tempBitmap.getHeight(), matrix, true);
                                                    tempBitmap.recycle();
                                                } else thumbBitmap = tempBitmap;
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            } catch (OutOfMemoryError e) {
                                                e.printStackTrace();
                                            }
                                            if (thumbBitmap != null) {
                                                thumbnailView.setVisibility(View.VISIBLE);
                                                thumbnailView.setImageBitmap(thumbBitmap);

                                                // Tapping the thumbnail opens the saved file in
                                                // PhotoBrowserFragment, but only when canShowDialog
                                                // allows that tag.
                                                thumbnailView.setOnClickListener(new OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        if (AppUtils.canShowDialog(getChildFragmentManager(), PhotoBrowserFragment.class.getSimpleName())) {
                                                            new PhotoBrowserFragment(new File(path)).show(getChildFragmentManager(), PhotoBrowserFragment.class.getSimpleName());
                                                        }
                                                    }
                                                });

                                                // The thumbnail stays for 1000 ms, then plays the
                                                // take_picture_done animation and is hidden.
                                                new Handler().postDelayed(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        AppSettings.startAnimation(activity, thumbnailView, com.pelvitec.imageplace.R.anim.take_picture_done);
                                                        thumbnailView.setVisibility(View.GONE);
                                                    }
                                                }, 1000);
                                            }
                                        } else {
                                            // With a capture listener, the saved file goes to
                                            // MediaPreviewDialog. The listener receives the file,
                                            // and this dialog is dismissed, only once the user
                                            // accepts it there.
                                            if (AppUtils.canShowDialog(getChildFragmentManager(), MediaPreviewDialog.class.getSimpleName()))
                                                new MediaPreviewDialog(new File(path), new MediaPreviewDialog.MediaUseCallback() {
                                                    @Override
                                                    public void onMediaUsed(String path) {
                                                        if (captureListener != null) {
                                                            captureListener.onCaptured(new File(path));
                                                            dismiss();
                                                        }
                                                    }
                                                }).show(getChildFragmentManager(), MediaPreviewDialog.class.getSimpleName());
                                        }
                                    } else AppUtils.showMessage(activity, activity.getString(StringIds.errorStorage));
                                }
                            });
                        }
                    }).start();
                } else AppUtils.showCameraError(activity);
            }
        });
    }

    /**
     * All buttons share this handler, which branches on view id. Each tap first plays the click
     * animation.
     */
    @Override
    public void onClick(View v) {
        AppSettings.animateClick(v);

        if (v.getId() == ViewIds.ivCameraSettings) {
            if (!AppUtils.canShowDialog(getChildFragmentManager(), CameraSettingsDialog.class.getSimpleName()))
                return;

            new CameraSettingsDialog(cameraView.getCamera()).show(getChildFragmentManager(), CameraSettingsDialog.class.getSimpleName());
        } else if (v.getId() == ViewIds.ivAspectRatio) {
            AspectRatioListener aspectRatioListener = new AspectRatioListener() {
            };
            ActionSheet actionSheet = new ActionSheet(activity);
            actionSheet.addHeader(activity.getString(Strings.setAspectRatio));
            // Adds one sheet entry per supported size. The label starts as WxH, and each ratio
            // test that matches overwrites it using integer division, so a later match wins. For
            // example, 4000x3000 gives 1000 == 1000 and becomes 3x4, while 1920x1080 gives 120 ==
            // 120 on the last test and becomes 9x16.
            for (int i = 0; i < cameraView.getListCameraSize().size(); i++) {
                CameraSize size = (CameraSize) cameraView.getListCameraSize().get(i);
                String label = size.width + "x" + size.height;
                if (size.width == size.height) label = "1x1";
                if (size.width / 4 == size.height / 3) label = "3x4";
                if (size.width / 16 == size.height / 9) label = "9x16";

                boolean selected = AppSettings.isBackCamera(activity)
                        ? size.width == AppSettings.getBackPictureWidth(activity) && size.height == AppSettings.getBackPictureHeight(activity)
                        : size.width == AppSettings.getFrontPictureWidth(activity) && size.height == AppSettings.getFrontPictureHeight(activity);
                // In video mode the entry shows the video size, but the selected entry is still
                // found by the saved picture width and height of the current camera.
                int shownWidth = videoMode ? size.videoWidth : size.width;
                // The size is shown as height x width; entries of the current size are disabled
                actionSheet.addButton(label + " (" + (videoMode ? size.videoHeight : size.height) + "x" + shownWidth + ")",
                        new AspectRatioClickListener(activity, size, aspectRatioListener), !selected);
            }
            actionSheet.show();
        } else if (v.getId() == ViewIds.ivSwitchCamera) {
            // The bar's visibility is recorded before the views are rebound, for selectEffect to
            // use.
            effectsVisible = intensityBar.getVisibility() == View.VISIBLE;

            // Flips the saved camera id between back and front facing, then reruns the whole setup
            // so the icons, preview size and listeners follow the new camera.
            AppUtils.putIntPref(activity, "cameraID", AppSettings.getCameraId(activity) == Camera.CameraInfo.CAMERA_FACING_BACK ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK);
            setupViews();
            styleControls();
            initCamera();
            bindListeners();
        } else if (v.getId() == ViewIds.ivFlashMode) {
            // Flash cycles only when the camera reports supported flash modes. A null or empty
            // list leaves the tap with no effect. The cycle runs auto to off, off to on, and
            // anything else to auto, and each step is saved, applied to the camera, and shown with
            // its icon and a message.
            List<String> supportedFlashModes = cameraView.getCameraInstance().parameters.getSupportedFlashModes();
            if (supportedFlashModes != null && supportedFlashModes.size() > 0) {
                int messageId;
                if (AppSettings.getFlashMode(activity).equals(Camera.Parameters.FLASH_MODE_AUTO)) {
                    AppUtils.putString(activity, "flashMode", Camera.Parameters.FLASH_MODE_OFF);
                    cameraView.getCameraInstance().applyFlashMode(true);
                    flashButton.setImageResource(DrawableIds.ic_flash_off);
                    messageId = Strings.flashModeOff;
                } else if (AppSettings.getFlashMode(activity).equals(Camera.Parameters.FLASH_MODE_OFF)) {
                    AppUtils.putString(activity, "flashMode", Camera.Parameters.FLASH_MODE_ON);
                    cameraView.getCameraInstance().applyFlashMode(true);
                    flashButton.setImageResource(DrawableIds.ic_flash);
                    messageId = Strings.flashModeOn;
                } else {
                    AppUtils.putString(activity, "flashMode", Camera.Parameters.FLASH_MODE_AUTO);
                    cameraView.getCameraInstance().applyFlashMode(true);
                    flashButton.setImageResource(DrawableIds.ic_flash_auto);
                    messageId = Strings.flashModeAuto;
                }
                AppUtils.showMessage(activity, activity.getString(messageId));
            }
        } else if (v.getId() == ViewIds.ivAutoFocus) {
            // The saved flag is flipped first, then applyFocusMode(true) reapplies it. The alpha
            // and the message read the new value back from settings.
            AppUtils.putBoolean(activity, "isEnableAutoFocus", !AppSettings.isAutoFocusEnabled(activity));
            cameraView.getCameraInstance().applyFocusMode(true);

            if (AppSettings.isAutoFocusEnabled(activity)) autoFocusButton.setAlpha(1f);
            else autoFocusButton.setAlpha(.6f);

            AppUtils.showMessage(activity, activity.getString(AppSettings.isAutoFocusEnabled(activity) ? Strings.autofocusEnabled : Strings.autofocusDisabled));
        } else if (v.getId() == ViewIds.ivEffects) {
            // In effectsOnly mode the button slides the tile strip in or out. Otherwise it opens
            // EffectPickerDialog, and picking a different set resets the tile position to 0 before
            // selectEffect rebuilds the strip.
            if (effectsOnly) {
                if (effectsScroll.getVisibility() == View.VISIBLE) {
                    AppSettings.startAnimation(activity, effectsScroll, com.pelvitec.imageplace.R.anim.slide_down_out);
                    effectsScroll.setVisibility(View.GONE);
                } else {
                    AppSettings.startAnimation(activity, effectsScroll, com.pelvitec.imageplace.R.anim.slide_up_in);
                    effectsScroll.setVisibility(View.VISIBLE);
                }
            } else {
                if (!AppUtils.canShowDialog(getChildFragmentManager(), EffectPickerDialog.class.getSimpleName()))
                    return;

                EffectPickerDialog effectPickerDialog = new EffectPickerDialog(new EffectPickerDialog.EffectSelectCallback() {
                    @Override
                    public void onEffectSelected(String name, int index) {
                        if (effectIndex != index) {
                            selectedEffect = 0;
                            selectEffect(index);
                        }
                    }
                });
                effectPickerDialog.show(getChildFragmentManager(), EffectPickerDialog.class.getSimpleName());
            }
        } else if (v.getId() == ViewIds.rlButtonCamera) {
            // Photo mode takes a picture directly. Video mode toggles recording, and recordReady
            // blocks further taps until it is set true again.
            if (!videoMode) cameraView.takePicture();
            else {
                if (!recordReady) return;
                else recordReady = false;

                // Starting a recording shows the stop icon, starts the timer from recordOffset,
                // locks camera switching and aspect ratio, and queues a red frame at 0.3 alpha.
                // The mp4 path is created in the video folder, and StartRecordingTask is queued on
                // the view after the color update.
                if (!cameraView.isRecording()) {
                    captureButton.setImageResource(DrawableIds.ic_stop);
                    recordTimer.setVisibility(View.VISIBLE);
                    recordTimer.setBase(SystemClock.elapsedRealtime() + recordOffset);
                    recordTimer.start();

                    if (Camera.getNumberOfCameras() > 1) {
                        switchButton.setEnabled(false);
                        switchButton.setAlpha(0.6f);
                    }
                    aspectButton.setEnabled(false);
                    aspectButton.setAlpha(0.6f);

                    CameraView.FrameColor frameColor = cameraView.frameColor;
                    frameColor.red = 1f;
                    frameColor.green = 0f;
                    frameColor.blue = 0f;
                    frameColor.alpha = .3f;
                    cameraView.queueEvent(new FrameColorUpdater(cameraView));
                    AppUtils.createFolder(AppSettings.getPhotoFolder(activity));
                    videoPath = AppUtils.createOutputFile(activity, AppSettings.getVideoFolder(activity), "mp4").getPath();
                    cameraView.queueEvent(new StartRecordingTask(cameraView, new RecordStateListener(this), videoPath));
                } else {
                    captureButton.setImageResource(DrawableIds.ic_camera_video);
                    recordTimer.setVisibility(View.GONE);
                    recordTimer.stop();
                    recordTimer.setBase(SystemClock.elapsedRealtime());

                    if (Camera.getNumberOfCameras() > 1) {
                        switchButton.setEnabled(true);
                        switchButton.setAlpha(1f);
                    }
                    aspectButton.setEnabled(true);
                    aspectButton.setAlpha(1f);
                    recordOffset = 0;

                    CameraView.FrameColor frameColor = cameraView.frameColor;
                    frameColor.red = 0f;
                    frameColor.green = 0f;
                    frameColor.blue = 0f;
                    frameColor.alpha = 0f;
                    cameraView.queueEvent(new FrameColorUpdater(cameraView));
                    cameraView.stopRecording(new RecordCallback(this), true);
                }
            }
        } else if (v.getId() == ViewIds.ivTakePhoto) {
            // Matches the icon chosen in setupViews. The button is a cancel that dismisses, except
            // in video mode without a capture listener, where it takes a photo.
            if (!videoMode || captureListener != null) dismiss();
            else cameraView.takePicture();
        } else if (v.getId() == ViewIds.ivHideEffects) {
            // The arrow shows the direction of the next tap: up while the strip is hidden, down
            // while it is shown.
            if (effectsScroll.getVisibility() == View.VISIBLE) {
                AppSettings.startAnimation(activity, effectsScroll, com.pelvitec.imageplace.R.anim.slide_down_out);
                effectsScroll.setVisibility(View.GONE);
                hideEffectsButton.setImageResource(DrawableIds.ic_up_arrow);
            } else {
                AppSettings.startAnimation(activity, effectsScroll, com.pelvitec.imageplace.R.anim.slide_up_in);
                effectsScroll.setVisibility(View.VISIBLE);
                hideEffectsButton.setImageResource(DrawableIds.ic_down_arrow);
            }
        }
    }

    /**
     * Applies an effect set. It picks the set's filter names. For sets above 1, it rebuilds the
     * tile strip, applies the selected filter at its saved level, and shows the bar and strip.
     * Sets 0 and 1 clear the filter and hide those controls. selectedEffect must be a valid
     * position in the new set, so callers that switch sets reset it to 0 first.
     */
    public void selectEffect(final int effectIndex) {
        // mutate() gives each drawable its own state, so the two stroke colors change neither the
        // shared resource nor each other. One instance of each background is reused by every tile.
        final GradientDrawable defaultBackground = (GradientDrawable) getResources().getDrawable(DrawableIds.bg_effect_child).mutate();
        defaultBackground.setStroke(AppUtils.dpToPx(activity, 1), AppUtils.getColor(activity, ColorIds.borderDark));

        final GradientDrawable selectedBackground = (GradientDrawable) getResources().getDrawable(DrawableIds.bg_effect_child).mutate();
        selectedBackground.setStroke(AppUtils.dpToPx(activity, 1), AppUtils.getColor(activity, ColorIds.white));

        this.effectIndex = effectIndex;
        // Maps the index to a list of filter configs. Indexes 0 and 1, and any unknown index, fall
        // back to the default list.
        switch (effectIndex) {
            case 0:
            case 1:
                effectNames = EffectNames.defaultEffects;
                break;
            case 2:
                effectNames = EffectNames.lomoConfigs;
                break;
            case 3:
                effectNames = EffectNames.bestSelfieConfigs;
                break;
            case 4:
                effectNames = EffectNames.blackWhiteConfigs;
                break;
            case 5:
                effectNames = EffectNames.lightColorConfigs;
                break;
            case 6:
                effectNames = EffectNames.darkColorConfigs;
                break;
            case 7:
                effectNames = EffectNames.sketchConfigs;
                break;
            case 8:
                effectNames = EffectNames.vintageConfigs;
                break;
            case 9:
                effectNames = EffectNames.blurConfigs;
                break;
            case 10:
                effectNames = EffectNames.xrayConfigs;
                break;
            case 11:
                effectNames = EffectNames.distortionConfigs;
                break;
            case 12:
                effectNames = EffectNames.colorfulConfigs;
                break;
            case 13:
                effectNames = EffectNames.sepiaConfigs;
                break;
            case 14:
                effectNames = EffectNames.vividConfigs;
                break;
            default:
                effectNames = EffectNames.defaultEffects;
                break;
        }

        if (this.effectIndex > 1) {
            effectsVisible = true;

            effectsContainer.removeAllViews();

            Resources resources = getResources();

            int effectImage;
            // Picks the sample image used for the set's tiles. Cases 0 and 1 cannot occur inside
            // this branch, and unknown indexes use the best-selfie image.
            switch (this.effectIndex) {
                case 0:
                    effectImage = DrawableIds.effect_none;
                    break;
                case 1:
                    effectImage = DrawableIds.effect_random;
                    break;
                case 2:
                    effectImage = DrawableIds.effect_lomo;
                    break;
                case 3:
                    effectImage = DrawableIds.effect_best_selie;
                    break;
                case 4:
                    effectImage = DrawableIds.effect_black_white;
                    break;
                case 5:
                    effectImage = DrawableIds.effect_light_color;
                    break;
                case 6:
                    effectImage = DrawableIds.effect_dark_color;
                    break;
                case 7:
                    effectImage = DrawableIds.effect_sketch;
                    break;
                case 8:
                    effectImage = DrawableIds.effect_vintage;
                    break;
                case 9:
                    effectImage = DrawableIds.effect_blur;
                    break;
                case 10:
                    effectImage = DrawableIds.effect_xray;
                    break;
                case 11:
                    effectImage = DrawableIds.effect_distortion;
                    break;
                case 12:
                    effectImage = DrawableIds.effect_colorful;
                    break;
                case 13:
                    effectImage = DrawableIds.effect_sepia;
                    break;
                case 14:
                    effectImage = DrawableIds.effect_vivid;
                    break;
                default:
                    effectImage = DrawableIds.effect_best_selie;
                    break;
            }

            // One sample bitmap is decoded and cropped to a square one eighth of the screen width.
            // It is shared by every tile that must render its own preview.
            final Bitmap bitmap = ThumbnailUtils.extractThumbnail(BitmapFactory.decodeResource(resources, effectImage), AppUtils.getScreenWidth(activity) / 8, AppUtils.getScreenWidth(activity) / 8);
            for (int i = 0; i < effectNames.length; i++) {
                final int finalIndex = i;

                View view = activity.getLayoutInflater().inflate(LayoutIds.item_effect_child, null);
                view.setBackgroundDrawable(defaultBackground);
                if (i == selectedEffect) view.setBackgroundDrawable(selectedBackground);

                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                layoutParams.setMargins(0, 0, getResources().getDimensionPixelSize(DimenIds.paddingNormal), 0);
                view.setLayoutParams(layoutParams);

                // Rendered tiles are cached as effect_<set>_<position>.jpg, so set 4 at position 2
                // uses effect_4_2.jpg. A cached file is loaded directly. Otherwise the tile's GL
                // view renders the sample through the filter once its surface exists.
                final String name = "effect_" + this.effectIndex + "_" + i + ".jpg";
                File photo = new File(AppUtils.getEffectCacheDir(activity) + name);
                ImageView iv = view.findViewById(ViewIds.iv);
                if (photo.exists()) {
                    ImageLoader.loadImage(activity, photo, iv, false);
                } else {
                    ImageGLSurfaceView ivGL = view.findViewById(ViewIds.ivGL);
                    ivGL.setSurfaceCreatedCallback(new EffectThumbListener(this, ivGL, bitmap, i, name, iv));
                }

                TextView tv = view.findViewById(ViewIds.tv);
                // Titles come from the set's title list, which runs parallel to effectNames by
                // position. Sets 0 and 1, and unknown sets, show the config names themselves.
                String[] imageList = this.effectIndex == 0 || this.effectIndex == 1 ? EffectNames.defaultEffects :
                        this.effectIndex == 2 ? EffectNames.lomoTitles :
                                this.effectIndex == 3 ? EffectNames.bestSelfieTitles :
                                        this.effectIndex == 4 ? EffectNames.blackWhiteTitles :
                                                this.effectIndex == 5 ? EffectNames.lightColorTitles :
                                                        this.effectIndex == 6 ? EffectNames.darkColorTitles :
                                                                this.effectIndex == 7 ? EffectNames.sketchTitles :
                                                                        this.effectIndex == 8 ? EffectNames.vintageTitles :
                                                                                this.effectIndex == 9 ? EffectNames.blurTitles :
                                                                                        this.effectIndex == 10 ? EffectNames.xrayTitles :
                                                                                                this.effectIndex == 11 ? EffectNames.distortionTitles :
                                                                                                        this.effectIndex == 12 ? EffectNames.colorfulTitles :
                                                                                                                this.effectIndex == 13 ? EffectNames.sepiaTitles :
                                                                                                                        this.effectIndex == 14 ? EffectNames.vividTitles :
                                                                                                                                EffectNames.defaultEffects;
                tv.setText(imageList[finalIndex]);

                // Tapping a new tile moves the highlight, applies that filter with its saved
                // level, and shows the bar if it was hidden. Tapping the active tile toggles the
                // bar: it hides the bar if visible and shows it otherwise.
                view.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (selectedEffect != finalIndex) {
                            // The loop runs over effectNames.length children, so the strip must
                            // hold exactly one child per filter, as the loop below builds it.
                            for (int i = 0; i < effectNames.length; i++)
                                effectsContainer.getChildAt(i).setBackgroundDrawable(defaultBackground);

                            v.setBackgroundDrawable(selectedBackground);
                            selectedEffect = finalIndex;
                            cameraView.setFilterWithConfig(effectNames[selectedEffect]);

                            final int level = AppUtils.getIntPref(activity, effectNames[selectedEffect], intensity);
                            cameraView.setFilterIntensity(level / 100f);
                            intensityBar.setProgress(level);

                            if (intensityBar.getVisibility() != View.GONE) return;
                        } else {
                            if (intensityBar.getVisibility() == View.VISIBLE) {
                                AppSettings.startAnimation(activity, intensityBar, com.pelvitec.imageplace.R.anim.slide_left_out);
                                intensityBar.setVisibility(View.GONE);
                                return;
                            }
                        }

                        AppSettings.startAnimation(activity, intensityBar, com.pelvitec.imageplace.R.anim.slide_right_in);
                        intensityBar.setVisibility(View.VISIBLE);
                    }
                });

                effectsContainer.addView(view);
            }

            // The filter and the slider position are set now, but the level is applied to the view
            // 200 ms later through a Handler.
            cameraView.setFilterWithConfig(effectNames[selectedEffect]);
            final int level = AppUtils.getIntPref(activity, effectNames[selectedEffect], intensity);
            intensityBar.setProgress(level);

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    cameraView.setFilterIntensity(level / 100f);
                }
            }, 200);

            // The two checks together leave the bar visible in every case by the time this branch
            // ends.
            if (effectsVisible && intensityBar.getVisibility() == View.GONE) {
                AppSettings.startAnimation(activity, intensityBar, com.pelvitec.imageplace.R.anim.slide_right_in);
                intensityBar.setVisibility(View.VISIBLE);
            }

            if (intensityBar.getVisibility() == View.GONE) {
                AppSettings.startAnimation(activity, intensityBar, com.pelvitec.imageplace.R.anim.slide_right_in);
                intensityBar.setVisibility(View.VISIBLE);
            }

            if (effectsScroll.getVisibility() == View.GONE) {
                AppSettings.startAnimation(activity, effectsScroll, com.pelvitec.imageplace.R.anim.slide_up_in);
                effectsScroll.setVisibility(View.VISIBLE);
            }

            // Outside effectsOnly mode, the hide button returns with a down arrow to match the now
            // visible strip.
            if (!effectsOnly && hideEffectsButton.getVisibility() == View.GONE) {
                hideEffectsButton.setVisibility(View.VISIBLE);
                hideEffectsButton.setImageResource(DrawableIds.ic_down_arrow);
            }
        } else {
            // An empty config clears the filter. The bar, the strip and the hide button are each
            // hidden if they are showing.
            cameraView.setFilterWithConfig("");

            if (intensityBar.getVisibility() == View.VISIBLE) {
                AppSettings.startAnimation(activity, intensityBar, com.pelvitec.imageplace.R.anim.slide_left_out);
                intensityBar.setVisibility(View.GONE);
            }

            if (effectsScroll.getVisibility() == View.VISIBLE) {
                AppSettings.startAnimation(activity, effectsScroll, com.pelvitec.imageplace.R.anim.slide_down_out);
                effectsScroll.setVisibility(View.GONE);
            }

            if (hideEffectsButton.getVisibility() == View.VISIBLE) {
                hideEffectsButton.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The dismiss callback runs before the fragment's own dismissal handling.
        if (dismissCallback != null) dismissCallback.onDismissed();

        super.onDismiss(dialog);
    }

    // Resumes the camera preview
    @Override
    public void onResume() {
        super.onResume();
        if (cameraView != null) cameraView.onResume();
    }

    // Pauses the camera preview, finishing a running recording first
    @Override
    public void onPause() {
        super.onPause();
        if (cameraView != null) {
            // A running recording is stopped through the record button's click, so the normal stop
            // path runs before the recorder is released and the preview is paused.
            if (videoMode && cameraView.isRecording()) dialog.findViewById(ViewIds.rlButtonCamera).performClick();

            cameraView.releaseRecorder(null);
            cameraView.onPause();
        }
    }

    // Restores the screen and status bar state of the activity
    @Override
    public void onDestroyView() {
        // Undoes the window changes from onCreateDialog. Light themes get a white status bar, plus
        // dark icons from Marshmallow on. Other themes get the app color.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        if (!AppSettings.isFullScreen(activity) && VERSION.SDK_INT >= VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            if (AppSettings.isLightTheme(activity)) {
                window.setStatusBarColor(Color.WHITE);

                if (VERSION.SDK_INT >= VERSION_CODES.M)
                    window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            } else
                window.setStatusBarColor(AppSettings.getAppColor(activity));
        }

        super.onDestroyView();
    }

    public interface RecordListener {
        void onRecordFinished(File file);
    }

    /**
     * Receives the photo the user accepted in MediaPreviewDialog. While a listener is set, photos
     * are saved under DCIM/Camera instead of the app folder.
     */
    public interface CaptureListener {
        void onCaptured(File file);
    }
}
