/*
 * Full-screen photo pager dialog opened at a given index of a MediaFlags list. onCreateDialog
 * wires the pager, a page-change listener that keeps position and the "n/total" title in step, and
 * the back, share, info and delete buttons. Share, info and delete act on photos.get(position). A
 * short tap on a page shows or hides the header and footer through the inner touch listener. A
 * confirmed delete removes the file, reports the index to the listener and closes the dialog.
 */
package app.player;

import androidx.fragment.app.DialogFragment;

import android.widget.FrameLayout;
import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.dialog.ActionSheet;
import app.marker.MediaCallback;
import app.media.MediaFlags;
import app.pager.transform.PhotoPageTransformer;
import app.res2.ColorRes;
import app.res2.DrawableRes;
import app.res2.LayoutIds;
import app.res2.StringIds;
import app.res2.ViewIds;
import app.settings.AppSettings;
import app.ui.AppUtils;
import app.ui.gallery.MediaPagerAdapter;

import java.io.File;
import java.util.ArrayList;

public class PhotoBrowserFragment2 extends DialogFragment implements View.OnClickListener {
    public Activity activity;
    public Dialog dialog;

    public RelativeLayout header;
    public LinearLayout footer;
    public TextView titleView;
    public ViewPager viewPager;
    public ImageView leftButton;
    /**
     * Time of the last ACTION_DOWN, which the touch listener uses to tell a tap from a longer
     * press or a swipe.
     */
    public long lastTouchTime = 0;

    public ArrayList<MediaFlags> photos;
    /**
     * Index of the photo on screen; it starts from the constructor, is updated by
     * PhotoPageChangeListener, and is read by the share, info and delete buttons.
     */
    public int position;
    public MediaCallback listener;
    public MediaPagerAdapter pagerAdapter;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        activity = getActivity();
        dialog = AppUtils.createDialog(activity);
        dialog.setContentView(LayoutIds.dialog_photo_browser_slide);

        dialog.show();

        header = dialog.findViewById(ViewIds.header);
        footer = dialog.findViewById(ViewIds.footer);
        leftButton = dialog.findViewById(ViewIds.ivLeft);
        titleView = dialog.findViewById(ViewIds.tvTitle);
        viewPager = dialog.findViewById(ViewIds.viewPager);

        header.setBackgroundColor(AppUtils.getColor(activity, ColorRes.crystalBlur));
        leftButton.setImageResource(DrawableRes.ic_back);
        // position + 1 is added as integers before the string join, so index 2 of 10 photos reads
        // "3/10".
        titleView.setText(position + 1 + "/" + photos.size());
        pagerAdapter = new MediaPagerAdapter(activity, photos, new BarsClickListener(this),
                new ViewToggleTouchListener(null),
                        getChildFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        viewPager.setCurrentItem(position);
        viewPager.setOffscreenPageLimit(0);
        viewPager.setPageTransformer(true, new PhotoPageTransformer());
        dialog.findViewById(ViewIds.layoutShare).setOnClickListener(this);
        dialog.findViewById(ViewIds.layoutInfo).setOnClickListener(this);
        dialog.findViewById(ViewIds.layoutDelete).setOnClickListener(this);
        // Without this listener, position would stay at the start index, and share, info and
        // delete would act on the first photo shown instead of the current one.
        viewPager.addOnPageChangeListener(new PhotoPageChangeListener(this));
        dialog.findViewById(ViewIds.ivLeft).setOnClickListener(this);

        return dialog;
    }

    @Override
    public void onResume() {
        AppSettings.loadBannerAd(activity, (FrameLayout) dialog.findViewById(ViewIds.layoutAd));
        super.onResume();
    }

    /**
     * Constructor - saves the list of photos and the starting position
     */
    public PhotoBrowserFragment2(ArrayList<MediaFlags> photos, int position, MediaCallback listener) {
        this.photos = photos;
        this.position = position;
        this.listener = listener;
    }

    /**
     * called when a view is clicked
     */
    @Override
    public void onClick(View view) {
        AppSettings.animateClick(view);
        if (view.getId() == ViewIds.ivLeft) {
            dismiss();
        } else if (view.getId() == ViewIds.layoutShare) {
            AppUtils.shareFile(activity, photos.get(position).file);
        } else if (view.getId() == ViewIds.layoutInfo) {
            AppUtils.showFileInfo(activity, new File(photos.get(position).file.getPath()));
        } else if (view.getId() == ViewIds.layoutDelete) {
            // Deletion waits for the OK button of a confirmation sheet.
            ActionSheet actionSheet = new ActionSheet(activity);
            actionSheet.addHeader(activity.getString(StringIds.confirmDeleteItem));
            actionSheet.addOkButton(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is read when OK is pressed, so the file removed, the deletion
                    // announced, and the index passed to the listener all belong to the page on
                    // screen at that moment.
                    AppUtils.deleteFile(new File(photos.get(position).file.getPath()));
                    AppUtils.notifyFileDeleted(activity, photos.get(position).file);
                    if (listener != null)
                        ((ItemRemovedListener)listener).onItemRemoved(position);
                    dismiss();
                }
            });
            actionSheet.show();
        }
    }

    /**
     * Inner class, so it reads and writes the enclosing fragment's header, footer, activity and
     * lastTouchTime.
     */
    public class ViewToggleTouchListener implements View.OnTouchListener {

        public ViewToggleTouchListener(BarsClickListener listener) {

        }

        /**
         * on a short tap, fades the top and bottom bars out if they are visible,
         * otherwise fades them in
         */
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            // The event is never consumed, so the pager and the page views still receive it and
            // swiping keeps working.
            int action = motionEvent.getAction();
            if (action == MotionEvent.ACTION_DOWN) {
                lastTouchTime = motionEvent.getEventTime();
            } else if (action == MotionEvent.ACTION_UP) {
                // A gap of at most 100 ms from down to up counts as a tap: down at 1000 and up at
                // 1080 toggles the bars, while up at 1150 does nothing.
                if (motionEvent.getEventTime() - lastTouchTime <= 100) {
                    // The header's visibility decides the direction, and the footer is switched
                    // with it; on fade-in each bar is made visible first so its animation can be
                    // drawn.
                    if (header.getVisibility() == View.VISIBLE) {
                        // fade out header and footer
                        header.startAnimation(
                                AnimationUtils.loadAnimation(activity, android.R.anim.fade_out));
                        header.setVisibility(View.GONE);

                        footer.startAnimation(
                                AnimationUtils.loadAnimation(activity, android.R.anim.fade_out));
                        footer.setVisibility(View.GONE);

                    } else {
                        // fade in header and footer
                        header.setVisibility(View.VISIBLE);
                        header.startAnimation(
                                AnimationUtils.loadAnimation(activity, android.R.anim.fade_in));
                        footer.setVisibility(View.VISIBLE);
                        footer.startAnimation(
                                AnimationUtils.loadAnimation(activity, android.R.anim.fade_in));
                    }
                }
            }

            // the event is not consumed
            return false;
        }
    }
}
