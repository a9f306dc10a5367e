/*
 * Sizes views to an aspect ratio and styles toolbar layouts. Each toolbar helper looks up ivLeft,
 * ivRight and tvTitle inside the given view and applies the AppUtils toolbar style and theme. The
 * helpers differ only in which icons, listeners and title they set. Only setupToolbar tolerates a
 * null toolbar or missing children.
 */
package app.ui;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.res.ViewIds;

public class LayoutUtils {

    /**
     * Shrinks the width by height box to fit inside maxW by maxH, keeping its ratio; the view must
     * already have layout params. Example: bounds 100x100 and content 200x100 give 1 < 2, so
     * height = 100/200*100 = 50, and the result is 100x50. Content 100x200 gives 50x100. The int
     * casts drop fractions.
     */
    public static void fitToRatio(float maxW, float maxH, float width, float height, View view) {
        if (maxW / maxH < width / height) {
            maxH = (maxW / width) * height;
        } else {
            maxW = (maxH / height) * width;
        }
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = (int) maxW;
        layoutParams.height = (int) maxH;
        view.requestLayout();
    }

    /**
     * Restyles an existing toolbar and leaves its icons, listeners and title unchanged. applyTheme
     * uses it after a theme change.
     */
    public static void setupToolbar(Activity activity, View toolbar) {
        if (toolbar != null) {
            AppUtils.applyToolbarStyle(activity, toolbar);
            ImageView ivLeft = toolbar.findViewById(ViewIds.ivLeft);
            ImageView ivRight = toolbar.findViewById(ViewIds.ivRight);
            TextView tvTitle = toolbar.findViewById(ViewIds.tvTitle);
            // The children are themed only when all three exist.
            if (!(ivLeft == null || ivRight == null || tvTitle == null)) {
                AppUtils.applyTheme(activity, ivLeft);
                AppUtils.applyTheme(activity, ivRight);
                AppUtils.applyTheme(activity, tvTitle);
            }
        }
    }

    /**
     * Sets the left icon and its listener and shows the app name as the title. The right icon is
     * themed but keeps the layout's image. A missing child view causes a NullPointerException.
     */
    public static void setupIconToolbar(Activity activity, View toolbar, int iconRes, View.OnClickListener onClickListener) {
        ImageView ivLeft = toolbar.findViewById(ViewIds.ivLeft);
        ImageView ivRight = toolbar.findViewById(ViewIds.ivRight);
        TextView tvTitle = toolbar.findViewById(ViewIds.tvTitle);
        AppUtils.applyToolbarStyle(activity, toolbar);
        AppUtils.applyTheme(activity, ivLeft);
        AppUtils.applyTheme(activity, ivRight);
        AppUtils.applyTheme(activity, tvTitle);
        ivLeft.setImageResource(iconRes);
        ivLeft.setOnClickListener(onClickListener);
        tvTitle.setText(AppUtils.getAppName(activity));
    }

    /**
     * Like setupTitledToolbar, with a right icon and its listener added.
     */
    public static void setupDualIconToolbar(Activity activity, View toolbar, int leftRes, View.OnClickListener leftListener, int rightRes, View.OnClickListener rightListener, String title) {
        ImageView ivLeft = toolbar.findViewById(ViewIds.ivLeft);
        ImageView ivRight = toolbar.findViewById(ViewIds.ivRight);
        TextView tvTitle = toolbar.findViewById(ViewIds.tvTitle);
        AppUtils.applyToolbarStyle(activity, toolbar);
        AppUtils.applyTheme(activity, ivLeft);
        AppUtils.applyTheme(activity, ivRight);
        AppUtils.applyTheme(activity, tvTitle);
        ivLeft.setImageResource(leftRes);
        ivLeft.setOnClickListener(leftListener);
        ivRight.setImageResource(rightRes);
        ivRight.setOnClickListener(rightListener);
        tvTitle.setText(title);
    }

    public static void setupTitledToolbar(Activity activity, View toolbar, int iconRes, View.OnClickListener clickListener, String title) {
        ImageView ivLeft = toolbar.findViewById(ViewIds.ivLeft);
        ImageView ivRight = toolbar.findViewById(ViewIds.ivRight);
        TextView tvTitle = toolbar.findViewById(ViewIds.tvTitle);
        AppUtils.applyToolbarStyle(activity, toolbar);
        AppUtils.applyTheme(activity, ivLeft);
        AppUtils.applyTheme(activity, ivRight);
        AppUtils.applyTheme(activity, tvTitle);
        ivLeft.setImageResource(iconRes);
        ivLeft.setOnClickListener(clickListener);
        tvTitle.setText(title);
    }
}
