/*
 * Full-screen pager that shows a list of photos starting at a given index. A header and footer
 * fade out or in on a quick tap. The title shows the 1-based index over the total, so index 2 of
 * 10 photos reads 3/10. The footer offers select or deselect and file info. Selecting hands the
 * current photo to the PhotoAdapter held by the callback, which must be an AdapterCallback, and
 * closes the dialog. Page changes go to PhotoPageSelectionListener and toolbar events to
 * ToolbarToggleListener, and both receive this dialog.
 */
package app.player;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.lib.media.R;
import photopicker.adapter.AdapterCallback;
import photopicker.adapter.PhotoAdapter;
import photopicker.adapter.PhotoPagerAdapter;
import photopicker.model.PhotoItem;
import app.pager.transform.PhotoPageTransformer;
import app.ui.AppUtils;
import androidx.fragment.app.DialogFragment;
import app.settings.AppSettings;

import java.util.List;

public class PhotoBrowserDialog extends DialogFragment implements View.OnClickListener {

    public List<PhotoItem> photos;
    public int             position;
    public PhotoBrowserCallback  callback;
    public PhotoPagerAdapter adapter;

    public ImageView backButton;
    public ImageView selectButton;
    public TextView  titleView;
    public TextView  selectText;

    public ViewPager viewPager;
    public RelativeLayout header;
    public LinearLayout   footer;

    public Activity activity;
    public Dialog   dialog;
    /**
     * Event time of the last ACTION_DOWN, used by ToggleBarsTouchListener to detect a quick tap.
     */
    public long     lastTouchTime = 0;

    /**
     * position must be a valid index into photos, since onCreateDialog reads photos.get(position)
     * straight away.
     */
    public PhotoBrowserDialog(List<PhotoItem> photos, int position, PhotoBrowserCallback callback) {
        this.photos = photos;
        this.position = position;
        this.callback = callback;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        activity = getActivity();
        dialog = AppUtils.createDialog(activity);
        dialog.setContentView(R.layout.photo_picker_dialog_photo_browser);
        dialog.show();

        header = (RelativeLayout) dialog.findViewById(R.id.header);
        footer = (LinearLayout) dialog.findViewById(R.id.footer);

        backButton = (ImageView) dialog.findViewById(R.id.ivLeft);
        selectButton = (ImageView) dialog.findViewById(R.id.ivSelect);

        titleView = (TextView) dialog.findViewById(R.id.tvTitle);
        selectText = (TextView) dialog.findViewById(R.id.tvSelect);

        viewPager = (ViewPager) dialog.findViewById(R.id.viewPager);

        // header
        header.setBackgroundColor(AppUtils.getColor(activity, R.color.crystalBlur));
        backButton.setImageResource(R.drawable.ic_back);

        // set title
        titleView.setText((position + 1) + "/" + photos.size());

        // select/unselect
        selectText.setText(getString(photos.get(position).selected ? R.string.deselect : R.string.select));
        // An already selected photo gets deselect with a cancel icon; otherwise the footer shows
        // select with a done icon.
        selectButton.setImageResource(photos.get(position).selected ? R.drawable.ic_cancel : R.drawable.ic_done);

        // view pager
        adapter = new PhotoPagerAdapter(activity, photos,
                new ToolbarToggleListener(this),

                // Toggle toolbars on a quick tap
                new ToggleBarsTouchListener());

        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(position);
        // ViewPager does not accept a limit below 1 and uses 1 instead, so neighbouring pages are
        // still kept.
        viewPager.setOffscreenPageLimit(0);
        viewPager.setPageTransformer(true, new PhotoPageTransformer());

        dialog.findViewById(R.id.layoutSelect).setOnClickListener(this);
        dialog.findViewById(R.id.layoutInfo).setOnClickListener(this);

        // Detect when page is changed
        viewPager.addOnPageChangeListener(new PhotoPageSelectionListener(this));

        // Back button
        dialog.findViewById(R.id.ivLeft).setOnClickListener(this);
        return dialog;
    }

    /**
     * Returns false for every event, so the view's own touch handling still runs after the timing
     * check.
     */
    private class ToggleBarsTouchListener implements View.OnTouchListener {

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    lastTouchTime = event.getEventTime();
                    break;
                case MotionEvent.ACTION_UP:
                    long timeSinceLastTouch = event.getEventTime() - lastTouchTime;

                    // A release within 100 ms of the press toggles both bars. For example, down at
                    // 5000 and up at 5080 gives 80 ms and toggles them, while a 150 ms hold does
                    // not.
                    if (timeSinceLastTouch <= 100) {
                        if (header.getVisibility() == View.VISIBLE) {
                            header.startAnimation(AnimationUtils.loadAnimation(activity, android.R.anim.fade_out));
                            header.setVisibility(View.GONE);

                            footer.startAnimation(AnimationUtils.loadAnimation(activity, android.R.anim.fade_out));
                            footer.setVisibility(View.GONE);
                        }
                        else {
                            header.setVisibility(View.VISIBLE);
                            header.startAnimation(AnimationUtils.loadAnimation(activity, android.R.anim.fade_in));

                            footer.setVisibility(View.VISIBLE);
                            footer.startAnimation(AnimationUtils.loadAnimation(activity, android.R.anim.fade_in));
                        }
                    }
                    break;
            }

            return false;
        }
    }

    @Override
    public void onClick(View v) {
        AppSettings.animateClick(v);
        if (v.getId() == R.id.ivLeft) {
            dismiss();
        }
        else if (v.getId() == R.id.layoutSelect) {
            // The callback is cast to AdapterCallback to reach its PhotoAdapter, so a callback of
            // any other type throws ClassCastException here. The photo is taken from that
            // adapter's own photos list at the current position.
            PhotoAdapter photoAdapter = ((AdapterCallback) callback).adapter;
            PhotoAdapter.toggleSelection(photoAdapter, photoAdapter.photos.get(position));
            dismiss();
        }
        else if (v.getId() == R.id.layoutInfo) {
            AppUtils.showFileInfo(activity, photos.get(position).file);
        }
    }

    @Override
    public void onResume() {
        AppSettings.loadBannerAd(activity, (FrameLayout) dialog.findViewById(R.id.layoutAd));
        super.onResume();
    }

    /**
     * Marker type with no methods; onClick expects the instance to also be an AdapterCallback.
     */
    public interface PhotoBrowserCallback {
    }
}
