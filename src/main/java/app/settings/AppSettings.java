/*
 * Gathers the static helpers of an Android camera app: typed getters and setters over preferences
 * read through AppUtils, conversions between ints and WorkManager enums, decoding of content-URI
 * triggers, banner ad loading, permission prompting, and window and icon styling. initCameraSizes
 * probes one camera and writes the picture and preview sizes that the getBack* and getFront*
 * getters later read. It picks the key set by camera id, and isBackCamera uses the same id-0 rule
 * to pick the white-balance keys. The theme and colour getters feed setupWindow and tintIcon, so a
 * stored theme of 1 switches both the status bar and the default colour. The class keeps no
 * instance state; its only static state is the reflective field cache used by forceSetFactory2.
 */
package app.settings;

import android.app.Activity;
import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.res.AdLayoutAttachTask;
import app.res.AdLayoutAttachTaskV2;
import app.res.ColorRes;
import app.res.DimenRes;
import app.res.StringIds;
import app.callback.CheckedChangeListener;
import app.dialog2.PermissionDialogFragment;
import app.res.ids.camera.CameraSize;
import app.ui.AppUtils;
import app.ui.Logger;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.work.BackoffPolicy;
import androidx.work.ContentUriTriggers;
import androidx.work.NetworkType;
import androidx.work.WorkInfo;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Static helpers only. The layoutInflaterFactory2 pair holds the one-time reflective lookup of
 * LayoutInflater's mFactory2 field used by forceSetFactory2.
 */
public final class AppSettings {
    public static Field layoutInflaterFactory2Field;
    /**
     * Becomes true after the first attempt whether or not the lookup found the field, so a failed
     * lookup is never retried and layoutInflaterFactory2Field stays null for good.
     */
    public static boolean layoutInflaterFactory2Checked;

	/**
	 * The store-app URI is tried first; if no activity can handle it, startActivity throws and the
	 * web page is opened instead. The second call has no catch, so a failure there reaches the
	 * caller.
	 */
	public static void openMoreApps(Context context, String packageName) {
		try {
	        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(
	        		"market://search?q=pub:" + packageName)));
	    } catch (Exception e) {
	        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(
	        		"https://play.google.com/store/apps/developer?id=" + packageName)));
	    }
	}

    /**
     * Expects the layout readInt count, then count pairs of readUTF URI string and readBoolean
     * descendants flag. A null array yields an empty trigger set.
     */
    public static ContentUriTriggers byteArrayToContentUriTriggers(byte[] bytes) {
        ContentUriTriggers triggers = new ContentUriTriggers();
        if (bytes == null) {
            return triggers;
        }
        ByteArrayInputStream inputStream = new ByteArrayInputStream(bytes);
        ObjectInputStream objectInputStream = null;
        try {
            objectInputStream = new ObjectInputStream(inputStream);
            int count = objectInputStream.readInt();
            for (int i = 0; i < count; i++) {
                Uri uri = Uri.parse(objectInputStream.readUTF());
                boolean isTriggerForDescendants = objectInputStream.readBoolean();
                triggers.add(uri, isTriggerForDescendants);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // The object stream is null when its constructor failed on a bad header, so only the
            // underlying byte stream is closed in that case.
            if (objectInputStream != null) {
                try {
                    objectInputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            try {
                inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return triggers;
    }

    /**
     * The result both starts and ends with '&', so it can be put between other query parts. With
     * no stored token the pair reads "accessToken=" with an empty value.
     */
    public static String getUrlParameters(Context context) {
    	return "&userLanguage=" + context.getString(StringIds.appLanguage)
    			+ "&" + "accessToken" + "=" + AppUtils.getStringPref(context, "accessToken", "")
    			+ "&appId=" + context.getPackageName() + "&";
    }

	public static void loadBannerAd(Activity activity, FrameLayout layoutAd) {
    	// Ads are initialised before each load; the new AdView is not added to layoutAd here but
    	// handed with it to the listener.
    	AppUtils.initAds(activity);
		AdView adView = new AdView(activity);
		adView.setAdUnitId(activity.getString(StringIds.adsIdBanner));

		Display display = activity.getWindowManager().getDefaultDisplay();
		DisplayMetrics outMetrics = new DisplayMetrics();
		display.getMetrics(outMetrics);

		float density = outMetrics.density;
		// The usable width leaves out padding on both sides and is then turned into dp. Example:
		// 1080 px wide, 48 px padding, density 2.625 gives (1080 - 96) / 2.625 = 374.86, cut to
		// 374 dp.
		float widthPixels = outMetrics.widthPixels - activity.getResources().
				getDimensionPixelSize(DimenRes.paddingNormal) * 2;
		float adWidth = widthPixels / density;

		// The height comes from the ad library for the current orientation and the given dp width.
		AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, (int) adWidth);
		adView.setAdSize(adSize);
		adView.setAdListener(new AdLayoutAttachTask(layoutAd, adView));
		AdRequest.Builder adRequestBuilder = new AdRequest.Builder();

		adView.loadAd(adRequestBuilder.build());
	}

	/**
	 * The listener is called with false only when no prompt is needed: below API 23, or when every
	 * permission is already granted. If a prompt is shown, the listener goes to the dialog and
	 * this method returns without calling it.
	 */
	public static void requestPermissions(Activity activity, FragmentManager fragmentManager, boolean storage,
										  String[] permissions, CheckedChangeListener listener)
	{
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			boolean granted = true;
			// Stops at the first denied permission. An empty array leaves granted true and goes
			// straight to the listener.
			for (String permission : permissions) {
				if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
					granted = false;
					break;
				}
			}
			if (!granted) {
				// The tag check keeps a second dialog from stacking when this is called again
				// while one is already showing.
				if (fragmentManager.findFragmentByTag(PermissionDialogFragment.class.getSimpleName()) == null) {
					new PermissionDialogFragment(storage, permissions, listener).
							show(fragmentManager, PermissionDialogFragment.class.getSimpleName());
				}
				return;
			}
		}
		listener.onCheckedChanged(false);
	}

	/**
	 * getColumnIndex returns -1 for a missing name, so a backtick-quoted form of the name is tried
	 * next. If that is missing too, the call throws instead of returning -1.
	 */
	public static int getColumnIndexOrThrow(Cursor cursor, String name) {
		int columnIndex = cursor.getColumnIndex(name);
		if (columnIndex >= 0) {
			return columnIndex;
		}
		return cursor.getColumnIndexOrThrow("`" + name + "`");
	}

    /**
     * Codes 0 to 5 must stay the inverse of intToState; changing one side alone breaks the round trip.
     */
    public static int stateToInt(WorkInfo.State state) {
        // Switching on a null state throws NullPointerException before the default branch is
        // reached.
        switch (state) {
            case ENQUEUED:
                return 0;
            case RUNNING:
                return 1;
            case SUCCEEDED:
                return 2;
            case FAILED:
                return 3;
            case BLOCKED:
                return 4;
            case CANCELLED:
                return 5;
            default:
                throw new IllegalArgumentException("Could not convert " + state + " to int");
        }
    }

    /**
     * Finds the largest power of two by which both sides can be halved without either side falling
     * below requiredSize. Only the bounds are decoded, not the pixels.
     */
    public static int calculateInSampleSize(String filePath, int requiredSize) {
		int scaleSize = 1;
		try {
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inJustDecodeBounds = true;
			BitmapFactory.decodeFile(filePath, options);
			int width = options.outWidth;
			int height = options.outHeight;
			// Example: 4000x3000 with requiredSize 1000 halves once to 2000x1500 (scale 2), then
			// stops because 1500 / 2 = 750 is below 1000, so it returns 2. An image already
			// smaller than twice the size, or a file whose bounds can't be read, returns 1.
			while (true) {
				if (width / 2 < requiredSize || height / 2 < requiredSize)
					break;
				width /= 2;
				height /= 2;
				scaleSize *= 2;
			}
		} catch (Exception ignored) {
		}
		return scaleSize;
	}

    /**
     * Notification.extras exists from API 19; older versions go through NotificationCompat.
     */
    public static Bundle getExtras(Notification notification) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            return notification.extras;
        } else {
            return NotificationCompat.getExtras(notification);
        }
    }

    /**
     * Code 0 maps to EXPONENTIAL and 1 to LINEAR; any other value throws instead of falling back
     * to a default.
     */
    public static BackoffPolicy intToBackoffPolicy(int value) {
        switch (value) {
            case 0:
                return BackoffPolicy.EXPONENTIAL;
            case 1:
                return BackoffPolicy.LINEAR;
            default:
                throw new IllegalArgumentException("Could not convert " + value + " to BackoffPolicy");
        }
    }

	/**
	 * Uses the full screen width with no padding, so it comes out wider than the size from
	 * loadBannerAd. Example: 1080 px at density 2.625 gives 411.4, cut to 411 dp.
	 */
	public static AdSize getFullWidthAdSize(Activity activity) {
		Display display = activity.getWindowManager().getDefaultDisplay();
		DisplayMetrics outMetrics = new DisplayMetrics();
		display.getMetrics(outMetrics);
		float widthPixels = outMetrics.widthPixels;
		float density = outMetrics.density;
		float adWidth = widthPixels / density;
		return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, (int) adWidth);
	}

	/**
	 * Opens the camera with the given id, picks one picture size and one preview size, and stores
	 * them under the back keys for id 0 and the front keys for any other id.
	 */
	public static void initCameraSizes(Activity activity, int cameraID) {
        List<CameraSize> cameraSizes = new ArrayList<>();
        Camera camera = Camera.open(cameraID);
        Camera.Parameters parameters = camera.getParameters();
        List<Camera.Size> supportedPictureSizes = parameters.getSupportedPictureSizes();
        int squarePictureWidth = 0;
        int normalPictureWidth = 0;
        int widescreenPictureWidth = 0;
        int normalPictureHeight = 0;
        int widescreenPictureHeight = 0;
        // Later list entries overwrite earlier ones, so each aspect class keeps the last matching
        // size in the list. The aspect tests use integer division and so allow some slack:
        // 4000x3000 gives 1000 == 1000 for 4:3, and 1920x1080 gives 120 == 120 for 16:9.
        for (int i = 0; i < supportedPictureSizes.size(); i++) {
            if (supportedPictureSizes.get(i).width == supportedPictureSizes.get(i).height &&
                    supportedPictureSizes.get(i).height >= 1000) {
                squarePictureWidth = supportedPictureSizes.get(i).width;
            }
            if (supportedPictureSizes.get(i).width / 4 == supportedPictureSizes.get(i).height / 3
                    && supportedPictureSizes.get(i).height >= 1000) {
                normalPictureWidth = supportedPictureSizes.get(i).width;
                normalPictureHeight = supportedPictureSizes.get(i).height;
            }
            if (supportedPictureSizes.get(i).width / 16 == supportedPictureSizes.get(i).height / 9
                    && supportedPictureSizes.get(i).height >= 1000) {
                widescreenPictureWidth = supportedPictureSizes.get(i).width;
                widescreenPictureHeight = supportedPictureSizes.get(i).height;
            }
        }
        // No match of at least 1000 px: retry with 500 px, then without a minimum
        if (squarePictureWidth == 0 && normalPictureWidth == 0 && widescreenPictureWidth == 0) {
            for (int i = 0; i < supportedPictureSizes.size(); i++) {
                if (supportedPictureSizes.get(i).width == supportedPictureSizes.get(i).height &&
                        supportedPictureSizes.get(i).height >= 500) {
                    squarePictureWidth = supportedPictureSizes.get(i).width;
                }
                if (supportedPictureSizes.get(i).width / 4 == supportedPictureSizes.get(i).height / 3
                        && supportedPictureSizes.get(i).height >= 500) {
                    normalPictureWidth = supportedPictureSizes.get(i).width;
                    normalPictureHeight = supportedPictureSizes.get(i).height;
                }
                if (supportedPictureSizes.get(i).width / 16 == supportedPictureSizes.get(i).height / 9
                        && supportedPictureSizes.get(i).height >= 500) {
                    widescreenPictureWidth = supportedPictureSizes.get(i).width;
                    widescreenPictureHeight = supportedPictureSizes.get(i).height;
                }
            }
        }
        if (squarePictureWidth == 0 && normalPictureWidth == 0 && widescreenPictureWidth == 0) {
            for (int i = 0; i < supportedPictureSizes.size(); i++) {
                if (supportedPictureSizes.get(i).width == supportedPictureSizes.get(i).height) {
                    squarePictureWidth = supportedPictureSizes.get(i).width;
                }
                if (supportedPictureSizes.get(i).width / 4 == supportedPictureSizes.get(i).height / 3) {
                    normalPictureWidth = supportedPictureSizes.get(i).width;
                    normalPictureHeight = supportedPictureSizes.get(i).height;
                }
                if (supportedPictureSizes.get(i).width / 16 == supportedPictureSizes.get(i).height / 9) {
                    widescreenPictureWidth = supportedPictureSizes.get(i).width;
                    widescreenPictureHeight = supportedPictureSizes.get(i).height;
                }
            }
        }
        // These preview widths act as found flags, so each class takes the first matching preview
        // size, unlike the picture loop. An entry is added only when a picture size exists for the
        // same class.
        int squarePreviewWidth = 0;
        int normalPreviewWidth = 0;
        int widescreenPreviewWidth = 0;
        int normalPreviewHeight = 0;
        List<Camera.Size> supportedPreviewSizes = parameters.getSupportedPreviewSizes();
        for (int i = 0; i < supportedPreviewSizes.size(); i++) {
            if (supportedPreviewSizes.get(i).width == supportedPreviewSizes.get(i).height &&
                    squarePictureWidth > 0 && squarePreviewWidth == 0) {
                squarePreviewWidth = supportedPreviewSizes.get(i).width;
                // Square entries use the square picture width for both picture sides and the
                // preview width for both preview sides.
                cameraSizes.add(new CameraSize(squarePictureWidth, squarePictureWidth,
                        squarePreviewWidth, squarePreviewWidth));
            }
            if (supportedPreviewSizes.get(i).width / 4 == supportedPreviewSizes.get(i).height / 3
                    && normalPictureWidth > 0 && normalPreviewWidth == 0) {
                normalPreviewWidth = supportedPreviewSizes.get(i).width;
                normalPreviewHeight = supportedPreviewSizes.get(i).height;
                cameraSizes.add(new CameraSize(normalPictureWidth, normalPictureHeight,
                        normalPreviewWidth, normalPreviewHeight));
            }
            if (supportedPreviewSizes.get(i).width / 16 == supportedPreviewSizes.get(i).height / 9
                    && widescreenPictureWidth > 0 && widescreenPreviewWidth == 0) {
                widescreenPreviewWidth = supportedPreviewSizes.get(i).width;
                // normalPreviewHeight is reused here for the widescreen preview height. The 4:3
                // entry was already created with its own value, so this write does not change it.
                normalPreviewHeight = supportedPreviewSizes.get(i).height;
                cameraSizes.add(new CameraSize(widescreenPictureWidth, widescreenPictureHeight,
                        widescreenPreviewWidth, normalPreviewHeight));
            }
        }
        // Square wins first, and the last square entry is kept. Otherwise the last 4:3 entry is
        // used. If there is neither, the first entry stays; with no entry at all, the camera's
        // own current sizes are kept.
        CameraSize selectedFinalSize = cameraSizes.isEmpty()
                ? new CameraSize(parameters.getPictureSize().width, parameters.getPictureSize().height,
                        parameters.getPreviewSize().width, parameters.getPreviewSize().height)
                : cameraSizes.get(0);
        for (int i = 0; i < cameraSizes.size(); i++) {
            if (cameraSizes.get(i).pictureWidth == cameraSizes.get(i).pictureHeight) {
                selectedFinalSize = cameraSizes.get(i);
                Logger.logError("Size: " + cameraSizes.get(i).previewWidth + "/"
                        + cameraSizes.get(i).previewHeight);
            }
        }
        // A 4:3 search runs only when no square entry was chosen. Square and 16:9 picture sizes
        // fail this test, so only 4:3 entries can replace the first entry.
        if (selectedFinalSize.pictureWidth != selectedFinalSize.pictureHeight) {
            for (int i = 0; i < cameraSizes.size(); i++) {
                if (cameraSizes.get(i).pictureWidth / 4 == cameraSizes.get(i).pictureHeight / 3) {
                    selectedFinalSize = cameraSizes.get(i);
                }
            }
        }
        int finalPictureWidth = selectedFinalSize.pictureWidth;
        int finalPictureHeight = selectedFinalSize.pictureHeight;
        int finalPreviewWidth = selectedFinalSize.previewWidth;
        int finalPreviewHeight = selectedFinalSize.previewHeight;
        if (cameraID == 0)
            saveBackCameraSizes(activity, finalPictureWidth, finalPictureHeight, finalPreviewWidth,
					finalPreviewHeight);
        else
            saveFrontCameraSizes(activity, finalPictureWidth, finalPictureHeight, finalPreviewWidth,
					finalPreviewHeight);
        // The camera is released only after the sizes are saved, so an exception earlier in the
        // method skips this call.
        camera.release();
    }

    /**
     * Back camera keys, read back by getBackPictureWidth, getBackPictureHeight, getBackPreviewWidth
     * and getBackPreviewHeight.
     */
    public static void saveBackCameraSizes(Context context, int pictureWidth, int pictureHeight,
											int previewWidth, int previewHeight) {
        AppUtils.putIntPref(context, "pictureSizeWidthCameraBack", pictureWidth);
        AppUtils.putIntPref(context, "pictureSizeHeightCameraBack", pictureHeight);
        AppUtils.putIntPref(context, "previewSizeWidthCameraBack", previewWidth);
        AppUtils.putIntPref(context, "previewSizeHeightCameraBack", previewHeight);
    }

	public static void startAnimation(Context context, View view, int animRes) {
		view.startAnimation(AnimationUtils.loadAnimation(context, animRes));
	}

	public static void tintIcon(Context context, ImageView imageView) {
		// SRC_IN keeps the icon's alpha and replaces its colours with the app colour, so icons
		// take on the user's chosen accent.
		imageView.setColorFilter(getAppColor(context), PorterDuff.Mode.SRC_IN);
	}

	public static void setIconColor(Context context, ImageView imageView, int colorRes) {
		imageView.setColorFilter(AppUtils.getColor(context, colorRes), PorterDuff.Mode.SRC_IN);
	}

	/**
	 * Writes the inflater's private mFactory2 field directly, so it replaces any factory already
	 * set instead of going through the public setter. The field is looked up once per process and
	 * the result is cached in the two static fields.
	 */
	public static void forceSetFactory2(LayoutInflater inflater, LayoutInflater.Factory2 factory) {
        if (!layoutInflaterFactory2Checked) {
            try {
                layoutInflaterFactory2Field = LayoutInflater.class.getDeclaredField("mFactory2");
                layoutInflaterFactory2Field.setAccessible(true);
            } catch (NoSuchFieldException ex) {
                Log.e("LayoutInflaterCompatHC", "forceSetFactory2 Could not find field 'mFactory2'"
                        + " on class " + LayoutInflater.class.getName()
                        + "; inflation may have unexpected results." , ex);
            }
            layoutInflaterFactory2Checked = true;
        }

        // When the field could not be found, nothing is set and the only trace is the single log
        // entry from the first call.
        if (layoutInflaterFactory2Field != null) {
            try {
				layoutInflaterFactory2Field.set(inflater, factory);
            } catch (IllegalAccessException ex) {
                Log.e("LayoutInflaterCompatHC", "forceSetFactory2 could not set the Factory2 on LayoutInflater "
                		+ inflater + "; inflation may have unexpected results.", ex);
            }
        }
    }

	/**
	 * Fades the view in from fully transparent over 100 ms with a decelerating curve. Running it
	 * again restarts the fade from 0.
	 */
	public static void animateClick(View view) {
		AlphaAnimation inAnimation = new AlphaAnimation(0f, 1f);
		inAnimation.setInterpolator(new DecelerateInterpolator());
		inAnimation.setDuration(100);

		AnimationSet animation = new AnimationSet(false);
		animation.addAnimation(inAnimation);

		view.setAnimation(animation);
		view.startAnimation(animation);
	}

	/**
	 * Writes a short tag such as "Foo{1a2b3c", with the simple class name, a brace and the
	 * identity hash in hex. No closing brace is written here.
	 */
	public static void buildShortClassTag(Object itemToShow, StringBuilder builder) {
        if (itemToShow == null) {
            builder.append("null");
        } else {
            String simpleName = itemToShow.getClass().getSimpleName();
            // Anonymous classes have an empty simple name, so the binary name after the last dot
            // is used instead; for example "a.b.Foo$1" becomes "Foo$1".
            if (simpleName.length() <= 0) {
                simpleName = itemToShow.getClass().getName();
                int end = simpleName.lastIndexOf('.');
                if (end > 0) {
                    simpleName = simpleName.substring(end + 1);
                }
            }
            builder.append(simpleName);
            builder.append('{');
            builder.append(Integer.toHexString(System.identityHashCode(itemToShow)));
        }
	}

	public static int getAppColor(Context context) {
    	// A colour the user stored wins. Otherwise the default depends on the theme, and each
    	// default is itself a stored preference that falls back to a colour resource.
    	return AppUtils.getIntPref(context, "appColor", isLightTheme(context) ? getLightDefaultColor(context) : getDarkDefaultColor(context));
	}

	/**
	 * Codes 0 to 4 map in order to NOT_REQUIRED, CONNECTED, UNMETERED, NOT_ROAMING and METERED;
	 * any other value throws.
	 */
	public static NetworkType intToNetworkType(int value) {
        switch (value) {
            case 0:
                return NetworkType.NOT_REQUIRED;
            case 1:
                return NetworkType.CONNECTED;
            case 2:
                return NetworkType.UNMETERED;
            case 3:
                return NetworkType.NOT_ROAMING;
            case 4:
                return NetworkType.METERED;
            default:
                throw new IllegalArgumentException("Could not convert " + value + " to NetworkType");
        }
    }

	public static void setupWindow(Activity activity) {
		// The fullscreen flag is set before the status-bar work, which still runs and colours the
		// bar for when it shows.
		if (isFullScreen(activity))
			activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
					WindowManager.LayoutParams.FLAG_FULLSCREEN);

    	if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            // Without this flag the window does not draw the bar background, and setStatusBarColor
            // would have no visible effect.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    		if (isLightTheme(activity)) {
    			window.setStatusBarColor(Color.WHITE);
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
					// A white bar needs dark icons to stay readable. This call replaces the decor
					// view's visibility flags with the light-status-bar flag alone.
					window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
				}
			} else {
				window.setStatusBarColor(getAppColor(activity));
			}
        }
	}

	/**
	 * Same flow as loadBannerAd, but with the padding-free size from getFullWidthAdSize and the V2
	 * attach listener.
	 */
	public static void loadFullWidthBannerAd(Activity activity, FrameLayout layoutAd) {
    	AppUtils.initAds(activity);
		AdView adView = new AdView(activity);
		adView.setAdUnitId(activity.getString(StringIds.adsIdBanner));

		adView.setAdSize(getFullWidthAdSize(activity));
		adView.setAdListener(new AdLayoutAttachTaskV2(layoutAd, adView));
		AdRequest.Builder adRequestBuilder = new AdRequest.Builder();

		adView.loadAd(adRequestBuilder.build());
	}

    /**
     * Front camera keys, read back by getFrontPictureWidth, getFrontPictureHeight,
     * getFrontPreviewWidth and getFrontPreviewHeight.
     */
    public static void saveFrontCameraSizes(Context context, int pictureWidth, int pictureHeight,
											 int previewWidth, int previewHeight) {
        AppUtils.putIntPref(context, "pictureSizeWidthCameraFront", pictureWidth);
        AppUtils.putIntPref(context, "pictureSizeHeightCameraFront", pictureHeight);
        AppUtils.putIntPref(context, "previewSizeWidthCameraFront", previewWidth);
        AppUtils.putIntPref(context, "previewSizeHeightCameraFront", previewHeight);
    }

	public static int getLightDefaultColor(Context context) {
		return AppUtils.getIntPref(context, "appDefaultColor",
				AppUtils.getColor(context, ColorRes.light));
	}

	/**
	 * Inverse of stateToInt; the two mappings must change together.
	 */
	public static WorkInfo.State intToState(int value) {
        switch (value) {
            case 0:
                return WorkInfo.State.ENQUEUED;
            case 1:
                return WorkInfo.State.RUNNING;
            case 2:
                return WorkInfo.State.SUCCEEDED;
            case 3:
                return WorkInfo.State.FAILED;
            case 4:
                return WorkInfo.State.BLOCKED;
            case 5:
                return WorkInfo.State.CANCELLED;
            default:
                throw new IllegalArgumentException("Could not convert " + value + " to State");
        }
    }

	public static int getDarkDefaultColor(Context context) {
		return AppUtils.getIntPref(context, "appDefaultColorDark",
				AppUtils.getColor(context, ColorRes.dark));
	}

	/**
	 * A stored 1 means the light theme (see isLightTheme); 0 and any other value count as dark.
	 */
	public static int getAppTheme(Context context) {
		return AppUtils.getIntPref(context, "appTheme", 0);
	}

	public static int getCameraId(Context context) {
		return AppUtils.getIntPref(context, "cameraID", 0);
	}

	public static String getFileNameFormat(Context context) {
		return AppUtils.getStringPref(context, "fileNameFormat", "yyyyMMdd_kkmmss");
	}

	/**
	 * Defaults to the platform's automatic flash mode string until the user picks another.
	 */
	public static String getFlashMode(Context context) {
		return AppUtils.getStringPref(context, "flashMode", Camera.Parameters.FLASH_MODE_AUTO);
	}

	/**
	 * Each of these size getters returns 0 until initCameraSizes or a save method has stored a
	 * value for that camera.
	 */
	public static int getBackPictureHeight(Context context) {
		return AppUtils.getIntPref(context, "pictureSizeHeightCameraBack", 0);
	}

	public static int getFrontPictureHeight(Context context) {
		return AppUtils.getIntPref(context, "pictureSizeHeightCameraFront", 0);
	}

	public static int getBackPictureWidth(Context context) {
		return AppUtils.getIntPref(context, "pictureSizeWidthCameraBack", 0);
	}

	public static int getFrontPictureWidth(Context context) {
		return AppUtils.getIntPref(context, "pictureSizeWidthCameraFront", 0);
	}

	public static int getBackPreviewHeight(Context context) {
		return AppUtils.getIntPref(context, "previewSizeHeightCameraBack", 0);
	}

	public static int getFrontPreviewHeight(Context context) {
		return AppUtils.getIntPref(context, "previewSizeHeightCameraFront", 0);
	}

	public static int getBackPreviewWidth(Context context) {
		return AppUtils.getIntPref(context, "previewSizeWidthCameraBack", 0);
	}

	public static int getFrontPreviewWidth(Context context) {
		return AppUtils.getIntPref(context, "previewSizeWidthCameraFront", 0);
	}

	/**
	 * Gives the saved location relative to the storage root, or "" when the root itself is chosen.
	 * Example: root "/sd" and saved "/sd/Camera" give "Camera". replaceAll reads the prefix as a
	 * regular expression and removes every match, not only a leading one.
	 */
	public static String getPhotoFolder(Context context) {
		return !getSavedLocation(context).equals(AppUtils.getStoragePath()) ?
				getSavedLocation(context).replaceAll(AppUtils.getStoragePath() +
						File.separator, "") : "";
	}

	/**
	 * The folder videos are recorded into: the saved location under the storage root.
	 */
	public static String getVideoFolder(Context context) {
		// When the photo folder is "", the result is the storage root followed by a trailing
		// separator.
		return AppUtils.getStoragePath() + File.separator + getPhotoFolder(context);
	}

	/**
	 * The folder the media library lists: the saved location.
	 */
	public static String getLibraryPath(Context context) {
		return getSavedLocation(context);
	}

	/**
	 * The saved location, the storage root until a folder is chosen.
	 */
	public static String getSavedLocation(Context context) {
		return AppUtils.getStringPref(context, "savedLocation", AppUtils.getStoragePath());
	}

    /**
     * Each camera keeps its own white-balance key, chosen by the stored camera id through
     * isBackCamera, and both default to automatic.
     */
    public static String getWhiteBalance(Context context) {
        if (isBackCamera(context)) {
            return AppUtils.getStringPref(context, "whiteBalanceCameraBack",
                    Camera.Parameters.WHITE_BALANCE_AUTO);
        } else {
            return AppUtils.getStringPref(context, "whiteBalanceCameraFront",
                    Camera.Parameters.WHITE_BALANCE_AUTO);
        }
    }

	/**
	 * Auto focus, exit confirmation and double tap are on by default; camera sound and fullscreen
	 * are off until enabled.
	 */
	public static boolean isAutoFocusEnabled(Context context) {
		return AppUtils.getBooleanPref(context, "isEnableAutoFocus", true);
	}

	public static boolean isConfirmExitEnabled(Context context) {
		return AppUtils.getBooleanPref(context, "confirmExit", true);
	}

	public static boolean isCameraSoundEnabled(Context context) {
		return AppUtils.getBooleanPref(context, "isEnableCameraAudio", false);
	}

	public static boolean isDoubleTapEnabled(Context context) {
		return AppUtils.getBooleanPref(context, "isEnableDoubleTap", true);
	}

	public static boolean isFullScreen(Context context) {
		return AppUtils.getBooleanPref(context, "fullScreen", false);
	}
	
	public static boolean isLightTheme(Context context) {
		return getAppTheme(context) == 1;
	}

	/**
	 * Camera id 0 is treated as the back camera, matching the key choice in initCameraSizes.
	 */
	public static boolean isBackCamera(Context context) {
		return getCameraId(context) == 0;
	}
}
