package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaMetadataRetriever;
import android.media.MediaScannerConnection;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;
import android.os.Environment;
import android.text.format.DateFormat;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.MimeTypeMap;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import app.dialog.ActionSheet;
import app.image.BitmapSaveFallbackTask;
import app.image.ImageLoader;
import app.image.ThumbnailLoadTask;
import app.res.StringIds;

import app.settings.AppSettings;

import com.google.android.gms.ads.MobileAds;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Locale;
import com.pelvitec.imageplace.R;

/**
 * The app's shared helpers: preferences (one store for every key), theme colours, dialogs and
 * plain checks.
 */
public class AppUtils {

    /**
     * Every get and put below goes through this one private store named "settings", so all keys
     * share one namespace.
     */
    public static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences("settings", Context.MODE_PRIVATE);
    }

    public static int getIntPref(Context context, String key, int defaultValue) {
        return preferences(context).getInt(key, defaultValue);
    }

    /**
     * apply() writes to disk in the background; a get right after already sees the new value.
     */
    public static void putIntPref(Context context, String key, int value) {
        preferences(context).edit().putInt(key, value).apply();
    }

    public static void putString(Context context, String key, String value) {
        preferences(context).edit().putString(key, value).apply();
    }

    public static void putBoolean(Context context, String key, boolean value) {
        preferences(context).edit().putBoolean(key, value).apply();
    }

    public static String getStringPref(Context context, String key, String defaultValue) {
        return preferences(context).getString(key, defaultValue);
    }

    public static boolean getBooleanPref(Context context, String key, boolean defaultValue) {
        return preferences(context).getBoolean(key, defaultValue);
    }

    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    public static String getStoragePath() {
        return Environment.getExternalStorageDirectory().getPath();
    }

    public static void initAds(Activity activity) {
        MobileAds.initialize(activity);
    }

    public static String getAppName(Activity activity) {
        return activity.getApplicationInfo().loadLabel(activity.getPackageManager()).toString();
    }

    /**
     * The app name and version, for mails to the developer.
     */
    public static String getEmailSubject(Activity activity) {
        // Stays empty when the package lookup fails, so the subject is then the app name and a
        // trailing space.
        String version = "";
        try {
            version = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return getAppName(activity) + " " + version;
    }

    public static boolean isOnline(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // There is no active network when this is null, which counts as offline.
        NetworkInfo network = manager.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }

    public static void showMessage(Activity activity, String message) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }

    public static void showCameraError(Activity activity) {
        // Built from app.res.ids.Strings, not StringIds like the other messages.
        showMessage(activity, activity.getString(app.res.ids.Strings.cameraErrorInfo));
    }

    public static void showLoadError(Activity activity) {
        showMessage(activity, activity.getString(StringIds.cannotOpenFile));
    }

    public static void showFileNotFound(Activity activity) {
        showMessage(activity, activity.getString(StringIds.fileNotFound));
    }

    public static void showError(Activity activity) {
        showMessage(activity, activity.getString(StringIds.errorGeneral));
    }

    public static boolean isShowHiddenFile(Context context) {
        return getBooleanPref(context, "showHiddenFile", false);
    }

    /**
     * Makes the folder, given under the storage root, when it is missing; false when it cannot.
     */
    public static boolean createFolder(String path) {
        // The path is relative to the storage root. isDirectory comes first because mkdirs returns
        // false for a folder that already exists.
        File folder = new File(getStoragePath(), path);
        return folder.isDirectory() || folder.mkdirs();
    }

    /**
     * A new file in the folder, named by the date in the saved file-name format.
     */
    public static File createOutputFile(Context context, String folder, String extension) {
        // Two saves within the same formatted time would get the same name. getUniqueFileName then
        // adds _1, _2 and so on; start 0 makes _1 the first suffix tried.
        String name = DateFormat.format(AppSettings.getFileNameFormat(context), System.currentTimeMillis()) + "." + extension;
        return new File(folder, getUniqueFileName(folder, name, 0));
    }

    /**
     * Tells the media store about a new or changed file.
     */
    public static void scanFile(Context context, File file) {
        MediaScannerConnection.scanFile(context, new String[]{file.getPath()}, null, null);
    }

    /**
     * The app's folder for rendered effect tiles, ending with a separator.
     */
    public static String getEffectCacheDir(Context context) {
        // The trailing separator lets callers append a file name directly.
        return getOutputDirectory(context) + File.separator;
    }

    /**
     * The app's cache folder for thumbnails and rendered effect tiles.
     */
    public static String getOutputDirectory(Context context) {
        File folder = new File(context.getCacheDir(), "thumbnails");
        // Called on every lookup and its result ignored, so a folder removed while the app runs is
        // made again. It lives in the cache dir, which the system may clear.
        folder.mkdirs();
        return folder.getPath();
    }

    /**
     * Writes the bitmap as a JPEG named name into the folder; the file's path, or null when it
     * cannot be written.
     */
    public static String saveBitmap(String folder, String name, Bitmap bitmap) {
        File file = new File(folder, name);
        // try-with-resources closes the stream on success and on failure.
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Always JPEG at quality 100, whatever the name's extension.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            return file.getPath();
        } catch (IOException e) {
            // This includes a missing folder, which fails when the stream is opened.
            return null;
        }
    }

    public static void deleteFile(File file) {
        file.delete();
    }

    /**
     * Takes a deleted file out of the media store once the scanner has seen it gone.
     */
    public static void notifyFileDeleted(Activity activity, File file) {
        // The path no longer exists when this is called; the listener runs once the scan
        // completes.
        MediaScannerConnection.scanFile(activity, new String[]{file.getPath()}, null, new ScanDeleteListener(activity));
    }

    public static void shareFile(Activity activity, File file) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(getMimeType(file));
        intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
        activity.startActivity(Intent.createChooser(intent, activity.getString(StringIds.share)));
    }

    /**
     * The cache key of a media file's thumbnail.
     */
    public static String thumbKey(String path) {
        // lastModified is part of the key, so an edited file gets a new key and its stale
        // thumbnail is not reused. A missing file has lastModified 0, e.g. "1a2b_0".
        return Integer.toHexString(path.hashCode()) + "_" + new File(path).lastModified();
    }

    /**
     * Shows a frame of the video: from the cache when it is there, else made and cached by
     * BitmapSaveTask; fit fills the view.
     */
    public static void loadVideoThumb(Activity activity, String key, String path, ImageView view, boolean fit) {
        // A file with this name in the cache folder is the cache hit. A miss is made on a new
        // thread so decoding does not block the UI thread.
        File thumb = new File(getOutputDirectory(activity), key + ".jpg");
        if (thumb.exists()) {
            loadCachedThumb(activity, thumb, view, fit);
        } else {
            new Thread(new app.image.BitmapSaveTask(activity, path, key, fit, thumb, view)).start();
        }
    }

    /**
     * Shows the audio file's cover: from the cache when it is there, else read and cached by
     * BitmapSaveFallbackTask; fit fills the view.
     */
    public static void loadAudioThumb(Activity activity, String key, String path, ImageView view, boolean fit) {
        // Same cache layout as video thumbnails, so both share one folder and key scheme.
        File thumb = new File(getOutputDirectory(activity), key + ".jpg");
        if (thumb.exists()) {
            loadCachedThumb(activity, thumb, view, fit);
        } else {
            new Thread(new BitmapSaveFallbackTask(activity, path, key, fit, thumb, view)).start();
        }
    }

    public static void loadCachedThumb(Activity activity, File thumb, ImageView view, boolean fit) {
        if (fit) {
            ImageLoader.loadImageWithFallback(activity, thumb, view, true);
        } else {
            ImageLoader.loadImage(activity, thumb, view, true);
        }
    }

    /**
     * The size a media page is decoded at: the screen width.
     */
    public static int getThumbSize(Activity activity) {
        return getScreenWidth(activity);
    }

    /**
     * A library cell's first line: the file name.
     */
    public static CharSequence getInfoText(File file) {
        return file.getName();
    }

    /**
     * A library cell's second line: the file size.
     */
    public static CharSequence getInfo2Text(File file) {
        return getFileSizeText(file);
    }

    /**
     * The picture embedded in a media file, such as an album cover; null when it has none.
     */
    public static Bitmap loadBitmap(Context context, String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            byte[] picture = retriever.getEmbeddedPicture();
            // getEmbeddedPicture is null when the file has no picture. decodeByteArray may also
            // return null for bytes it cannot decode.
            return picture == null ? null : BitmapFactory.decodeByteArray(picture, 0, picture.length);
        } catch (RuntimeException e) {
            return null;
        } finally {
            // release runs on every path; the catch is there because release declares IOException.
            try {
                retriever.release();
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * The file's name with the first free number after start added, e.g. photo_1.jpg when
     * photo.jpg is taken.
     */
    public static String getUniqueFileName(String folder, String fileName, int start) {
        int dot = fileName.lastIndexOf('.');
        // With no dot the whole name is the base and the extension is empty. ".nomedia" gives an
        // empty base, so its numbered form is "_1.nomedia".
        String base = dot < 0 ? fileName : fileName.substring(0, dot);
        String extension = dot < 0 ? "" : fileName.substring(dot);
        String name = fileName;
        // The plain name is tried first, then numbers from start + 1 up. With photo.jpg and
        // photo_1.jpg taken and start 0, the result is photo_2.jpg.
        for (int i = start + 1; new File(folder, name).exists(); i++) {
            name = base + "_" + i + extension;
        }
        return name;
    }

    public static Bitmap createVideoThumbnail(Context context, String path) {
        return ThumbnailUtils.createVideoThumbnail(path, MediaStore.Images.Thumbnails.MINI_KIND);
    }

    /**
     * The MIME type from the file's extension, or null when the extension is unknown.
     */
    public static String getMimeType(File file) {
        String name = file.getName();
        // With no dot, lastIndexOf is -1 and the whole name is taken as the extension. Locale.ROOT
        // keeps the lower-casing independent of the device language.
        String extension = name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
    }

    public static String getFileDate(Context context, File file) {
        // Date and time follow the device's locale and 12/24-hour setting. A missing file has
        // lastModified 0.
        return DateFormat.getDateFormat(context).format(file.lastModified()) + " "
                + DateFormat.getTimeFormat(context).format(file.lastModified());
    }

    public static String getFileSizeText(File file) {
        double size = file.length();
        String[] units = {"B", "KB", "MB", "GB"};
        int unit = 0;
        // Stops at GB, so 2048 GB shows as "2048.0 GB". A missing file has length 0 and shows "0
        // B".
        while (size >= 1024 && unit < units.length - 1) {
            size /= 1024;
            unit++;
        }
        // 1023 gives "1023 B"; 1536 gives "1.5 KB". Locale.US keeps the decimal point a dot.
        return unit == 0 ? (long) size + " " + units[0] : String.format(Locale.US, "%.1f %s", size, units[unit]);
    }

    /**
     * A sheet with the file's name, folder, size and date.
     */
    public static void showFileInfo(Activity activity, File file) {
        ActionSheet sheet = new ActionSheet(activity);
        sheet.addHeader(activity.getString(StringIds.fileInfos));
        sheet.addTitle(file.getName());
        sheet.addTitle(file.getParent());
        sheet.addTitle(getFileSizeText(file));
        sheet.addTitle(getFileDate(activity, file));
        sheet.show();
    }

    /**
     * A row of the sheet that opens the file in an app for this MIME type.
     */
    public static void addOpenWithOption(Activity activity, ActionSheet sheet, String label, File file, String mimeType) {
        sheet.addButton(label, new FileOpenListener(file, mimeType, activity));
    }

    /**
     * Decodes the file at a power-of-two scale that keeps both sides at least maxSize; null when
     * it cannot be decoded.
     */
    public static Bitmap decodeBitmap(String path, int maxSize) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = AppSettings.calculateInSampleSize(path, maxSize);
        // decodeFile returns null when the file cannot be decoded.
        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * The larger side of the screen, the most a full-screen photo needs.
     */
    public static int getMaxImageSize(Activity activity) {
        // The larger side is used so a photo decoded once still fills the screen after rotation.
        return Math.max(getScreenWidth(activity), activity.getResources().getDisplayMetrics().heightPixels);
    }

    /**
     * Shows the image's thumbnail: from the cache when it is there, else made and cached by
     * ThumbnailLoadTask.
     */
    public static void loadImage(Activity activity, String key, String path, ImageView imageView) {
        File thumb = new File(getOutputDirectory(activity), key + ".jpg");
        if (thumb.exists()) {
            ImageLoader.loadImage(activity, thumb, imageView, true);
        } else {
            new Thread(new ThumbnailLoadTask(activity, path, key, thumb, imageView)).start();
        }
    }

    /**
     * True when no fragment with this tag is shown, so that a second tap adds no second dialog.
     */
    public static boolean canShowDialog(FragmentManager fragmentManager, String tag) {
        // Only a fragment already added under the tag blocks a new one.
        return fragmentManager.findFragmentByTag(tag) == null;
    }

    public static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }

    /**
     * True when the device's date order puts the day before the month.
     */
    public static boolean isDayBeforeMonth(Activity activity) {
        // The order array holds 'd', 'M' and 'y' in the locale's order.
        return DateFormat.getDateFormatOrder(activity)[0] == 'd';
    }

    public static boolean isBlank(String text) {
        return text == null || text.trim().isEmpty();
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int dpToPx(Context context, int dp) {
        // Rounded to the nearest pixel, e.g. 16 dp at density 2.75 gives 44 px.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static boolean isTablet(Activity activity) {
        // The mask keeps only the size bits, so both LARGE and XLARGE screens count.
        return (activity.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    public static void hideKeyboard(Activity activity, EditText editText) {
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    /**
     * A full-screen dialog without a title, on the given background colour.
     */
    public static Dialog createFullscreenDialog(Activity activity, int color) {
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(color));
        return dialog;
    }

    /**
     * A dialog in the given style (a theme of res/values/styles.xml).
     */
    public static Dialog createDialog(Activity activity, int style) {
        return new Dialog(activity, style);
    }

    /**
     * A dialog without a title that fills the screen; it hides the status bar in full screen mode.
     */
    public static Dialog createDialog(Activity activity) {
        // Translucent, so the activity below shows through wherever the content is clear.
        return new Dialog(activity, AppSettings.isFullScreen(activity) ? android.R.style.Theme_Translucent_NoTitleBar_Fullscreen
                : android.R.style.Theme_Translucent_NoTitleBar);
    }

    /**
     * White in the light theme, the app colour in the dark one.
     */
    public static void applyBackground(Context context, View view) {
        // Returns the same colour as applyTheme(Activity, View) and applyToolbarStyle.
        view.setBackgroundColor(AppSettings.isLightTheme(context) ? Color.WHITE : AppSettings.getAppColor(context));
    }

    public static void applyToolbarStyle(Activity activity, View toolbar) {
        applyBackground(activity, toolbar);
    }

    public static void applyTheme(Activity activity, View view) {
        applyBackground(activity, view);
    }

    public static void applyTheme(Activity activity, TextView textView) {
        textView.setTextColor(AppSettings.isLightTheme(activity) ? getColor(activity, R.color.text) : Color.WHITE);
    }

    /**
     * A disabled row's text: grey in either theme.
     */
    public static void applyDimTheme(Activity activity, TextView textView) {
        textView.setTextColor(getColor(activity, AppSettings.isLightTheme(activity) ? R.color.gray : R.color.grayDark));
    }

    public static void setupDivider(Activity activity, View divider) {
        divider.setBackgroundColor(getColor(activity, AppSettings.isLightTheme(activity) ? R.color.border : R.color.borderDark));
    }

    public static void applyTheme(Activity activity, ImageView imageView) {
        if (AppSettings.isLightTheme(activity)) {
            AppSettings.tintIcon(activity, imageView);
        } else {
            imageView.setColorFilter(Color.WHITE);
        }
    }

    /**
     * The app colour with white text in the light theme, the reverse in the dark one.
     */
    public static void applyTheme(Activity activity, Button button) {
        int color = AppSettings.getAppColor(activity);
        button.setBackgroundColor(AppSettings.isLightTheme(activity) ? color : Color.WHITE);
        // The same two colours as the background, swapped for the text.
        button.setTextColor(AppSettings.isLightTheme(activity) ? Color.WHITE : color);
    }
}
