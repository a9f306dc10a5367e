package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Environment;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import app.res.StringIds;

import b.d.b.b_2;

import com.google.android.gms.ads.MobileAds;
import com.pelvitec.imageplace.R;

/**
 * The app's shared helpers: preferences (one store for every key), theme colours, dialogs and
 * plain checks.
 */
public class AppUtils {

    public static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences("settings", Context.MODE_PRIVATE);
    }

    public static int getIntPref(Context context, String key, int defaultValue) {
        return preferences(context).getInt(key, defaultValue);
    }

    public static void putIntPref(Context context, String key, int value) {
        preferences(context).edit().putInt(key, value).apply();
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

    public static int getColorResource(Context context, int colorRes) {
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
        String version = "";
        try {
            version = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return getAppName(activity) + " " + version;
    }

    public static boolean isOnline(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }

    public static void showMessage(Activity activity, String message) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }

    public static void showError(Activity activity) {
        showMessage(activity, activity.getString(StringIds.errorGeneral));
    }

    /**
     * True when no fragment with this tag is shown, so that a second tap adds no second dialog.
     */
    public static boolean canShowDialog(FragmentManager fragmentManager, String tag) {
        return fragmentManager.findFragmentByTag(tag) == null;
    }

    public static boolean isNullOrEmpty(String text) {
        return text == null || text.isEmpty();
    }

    public static boolean isBlank(String text) {
        return text == null || text.trim().isEmpty();
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static boolean isTablet(Activity activity) {
        return (activity.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    public static void hideKeyboard(Activity activity, EditText editText) {
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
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
        return new Dialog(activity, b_2.x(activity) ? android.R.style.Theme_Translucent_NoTitleBar_Fullscreen
                : android.R.style.Theme_Translucent_NoTitleBar);
    }

    /**
     * White in the light theme, the app colour in the dark one.
     */
    public static void applyBackground(Activity activity, View view) {
        view.setBackgroundColor(b_2.y(activity) ? Color.WHITE : b_2.b((Context) activity));
    }

    public static void applyToolbarStyle(Activity activity, View toolbar) {
        applyBackground(activity, toolbar);
    }

    public static void applyTheme(Activity activity, View view) {
        applyBackground(activity, view);
    }

    public static void applyTheme(Activity activity, TextView textView) {
        textView.setTextColor(b_2.y(activity) ? getColorResource(activity, R.color.text) : Color.WHITE);
    }

    /**
     * A disabled row's text: grey in either theme.
     */
    public static void applyDimTheme(Activity activity, TextView textView) {
        textView.setTextColor(getColorResource(activity, b_2.y(activity) ? R.color.gray : R.color.grayDark));
    }

    public static void setupDivider(Activity activity, View divider) {
        divider.setBackgroundColor(getColorResource(activity, b_2.y(activity) ? R.color.border : R.color.borderDark));
    }

    public static void applyTheme(Activity activity, ImageView imageView) {
        if (b_2.y(activity)) {
            b_2.a((Context) activity, imageView);
        } else {
            imageView.setColorFilter(Color.WHITE);
        }
    }

    /**
     * The app colour with white text in the light theme, the reverse in the dark one.
     */
    public static void applyTheme(Activity activity, Button button) {
        int color = b_2.b((Context) activity);
        button.setBackgroundColor(b_2.y(activity) ? color : Color.WHITE);
        button.setTextColor(b_2.y(activity) ? Color.WHITE : color);
    }
}
