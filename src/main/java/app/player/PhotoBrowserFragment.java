/*
 * Shows one photo in a full-screen dialog whose header and footer bars offer back, share, info and
 * delete. A path ending in .gif plays in a GIFView; other files are decoded off the UI thread by
 * ThumbnailTask into a PinchImageView, with a clock placeholder in the meantime. Tapping the
 * image, or a short tap on the GIF, fades both bars out or back in. Delete asks for confirmation,
 * removes the file, reports pageIndex to the MediaCallback if one is set, and closes the dialog.
 */
package app.player;

import androidx.fragment.app.DialogFragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.desasdk.media.views.GIFView;
import com.desasdk.media.views.PinchImageView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.io.File;

import app.settings.AppSettings;
import app.dialog.ActionSheet;
import app.marker.MediaCallback;
import app.res2.ColorRes;
import app.res2.DrawableRes;
import app.res2.LayoutIds;
import app.res2.StringIds;
import app.res2.ViewIds;
import app.ui.AppUtils;

public class PhotoBrowserFragment extends DialogFragment implements View.OnClickListener {
    public Activity activity;
    public RelativeLayout header;
    public LinearLayout footer;
    public PinchImageView imageView;
    public ImageView leftButton;
    public GIFView gifView;
    public MediaCallback callback;
    public File file;
    public Dialog dialog;
    /**
     * Position reported to the callback after a delete; it stays -1 unless the caller sets it.
     */
    public int pageIndex = -1;
    /**
     * When true, the delete row is hidden. It is read only in onCreateDialog, so it must be set
     * before the dialog is created.
     */
    public boolean hideDelete = false;
    /**
     * Event time of the last down on the GIF, in the same uptime milliseconds that
     * MotionEvent.getEventTime returns.
     */
    public long lastTouchTime = 0;


    // A short tap (at most 100 ms) on the GIF toggles the header and footer
    public class ImageTouchListener implements View.OnTouchListener {
        public boolean onTouch(View view, MotionEvent motionEvent) {
            long eventTime;
            int action = motionEvent.getAction();
            // Down records the time. Up toggles the bars only if at most 100 ms have passed; for
            // example, down at 5000 and up at 5080 toggles. Returning false lets the GIF view still
            // receive the events.
            if (action != MotionEvent.ACTION_DOWN) {
                switch (action) {
                    case MotionEvent.ACTION_UP:
                        eventTime = motionEvent.getEventTime() - lastTouchTime;
                        if (eventTime <= 100) {
                            if (header.getVisibility() == View.VISIBLE) {
                                header.startAnimation(AnimationUtils.loadAnimation(PhotoBrowserFragment.this.activity, android.R.anim.fade_out));
                                header.setVisibility(View.GONE);
                                footer.startAnimation(AnimationUtils.loadAnimation(PhotoBrowserFragment.this.activity, android.R.anim.fade_out));
                                footer.setVisibility(View.GONE);
                            } else {
                                header.setVisibility(View.VISIBLE);
                                header.startAnimation(AnimationUtils.loadAnimation(PhotoBrowserFragment.this.activity, android.R.anim.fade_in));
                                footer.setVisibility(View.VISIBLE);
                                footer.startAnimation(AnimationUtils.loadAnimation(PhotoBrowserFragment.this.activity, android.R.anim.fade_in));
                            }
                        }
                        break;
                }
            } else {
                lastTouchTime = motionEvent.getEventTime();
            }
            return false;
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        this.activity = getActivity();
        this.dialog = AppUtils.createDialog(activity);
        this.dialog.setContentView(LayoutIds.dialog_photo_browser);
        dialog.show();
        header = (RelativeLayout) dialog.findViewById(ViewIds.header);
        footer = (LinearLayout) dialog.findViewById(ViewIds.footer);
        imageView = (PinchImageView) dialog.findViewById(ViewIds.iv);
        gifView = (GIFView) dialog.findViewById(ViewIds.gifView);
        TextView textView = (TextView) dialog.findViewById(ViewIds.tvTitle);
        leftButton = (ImageView) dialog.findViewById(ViewIds.ivLeft);
        String path = AppUtils.isEmpty((String) null) ? file.getPath() : null;
        textView.setText(path.substring(path.lastIndexOf('/') + 1));
        // Without a file, the info and delete rows are both hidden; with a file, only hideDelete
        // can hide the delete row.
        if (file == null) {
            dialog.findViewById(ViewIds.layoutInfo).setVisibility(View.GONE);
            dialog.findViewById(ViewIds.layoutDelete).setVisibility(View.GONE);
        } else if (hideDelete) {
            dialog.findViewById(ViewIds.layoutDelete).setVisibility(View.GONE);
        }
        header.setBackgroundColor(AppUtils.getColor(activity, ColorRes.crystalBlur));
        if (!AppUtils.isEmpty((String) null)) {
            RequestCreator request = Picasso.with(activity).load(AppUtils.isEmpty((String) null)
                    ? "" : null);
            request.placeholder(DrawableRes.ic_xxl_clock_gray_padding_20);
            request.error(DrawableRes.ic_xxl_link_broken_gray_padding_20);
            request.tag(activity);
            request.into(imageView, null);
        } else if (!file.getPath().endsWith(".gif")) {
            imageView.setImageResource(DrawableRes.ic_xxl_clock_gray_padding_20);
            // The clock icon stays until ThumbnailTask posts the decoded bitmap or the broken-link
            // icon.
            new Thread(new ThumbnailTask(this)).start();
        } else {
            imageView.setVisibility(View.GONE);
            gifView.setVisibility(View.VISIBLE);
            gifView.setGifPath(file.getPath());
        }
        leftButton.setOnClickListener(this);
        dialog.findViewById(ViewIds.layoutShare).setOnClickListener(this);
        dialog.findViewById(ViewIds.layoutInfo).setOnClickListener(this);
        dialog.findViewById(ViewIds.layoutDelete).setOnClickListener(this);
        // The GIF view gets a raw touch listener and the still image gets a click listener; each
        // toggles the bars.
        gifView.setOnTouchListener(new ImageTouchListener());
        imageView.setOnClickListener(new PhotoToggleClickListener(this));
        return this.dialog;
    }

    /**
     * Every button plays the click animation first, then the view id picks the action. Back
     * dismisses. Share either hands the file to AppUtils.shareFile or sends a plain-text intent,
     * depending on AppUtils.isEmpty. Info shows file details. Delete opens a confirmation sheet.
     */
    public void onClick(View view) {
        AppSettings.animateClick(view);
        if (view.getId() == ViewIds.ivLeft) {
            dismiss();
        } else if (view.getId() == ViewIds.layoutShare) {
            if (AppUtils.isEmpty((String) null)) {
                AppUtils.shareFile(activity, file);
            } else {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT, (String) null);
                activity.startActivity(intent);
            }
        } else if (view.getId() == ViewIds.layoutInfo) {
            AppUtils.showFileInfo(activity, file);
        } else if (view.getId() == ViewIds.layoutDelete) {
            ActionSheet actionSheet = new ActionSheet(activity);
            actionSheet.addHeader(getString(StringIds.confirmDeleteItem));
            actionSheet.addOkButton(new View.OnClickListener() {
                // Runs only after OK. The file is deleted and the deletion is reported through
                // AppUtils. If a callback is set, it gets pageIndex, and then the dialog closes.
                public void onClick(View view) {
                    AppUtils.deleteFile(file);
                    AppUtils.notifyFileDeleted(activity, file);
                    if (callback != null) {
                        callback.onItemRemoved(pageIndex);
                    }
                    dismiss();
                }
            });
            actionSheet.show();
        }
    }

    @Override
    public void onResume() {
        // A banner ad is loaded into the layoutAd frame on each resume.
        AppSettings.loadBannerAd(activity, (FrameLayout) dialog.findViewById(ViewIds.layoutAd));
        super.onResume();
    }

    /**
     * The file is the only constructor input; pageIndex, hideDelete and callback are public fields
     * that are set separately.
     */
    public PhotoBrowserFragment(File file) {
        this.file = file;
    }
}
