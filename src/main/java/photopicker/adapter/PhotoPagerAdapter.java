/*
 * Supplies the full-screen pages of the photo browser pager, one page per PhotoItem. Paths ending
 * in .gif play in a GIFView that receives the given touch listener. Other images show a
 * placeholder while a background thread decodes a bitmap capped at AppUtils.getMaxImageSize. The
 * bitmap, or a broken-image icon on failure, is then set on the UI thread.
 */
package photopicker.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import app.res2.DrawableRes;
import app.res2.LayoutIds;
import app.res2.ViewIds;
import app.ui.AppUtils;

import androidx.viewpager.widget.PagerAdapter;

import com.desasdk.media.views.GIFView;
import com.desasdk.media.views.PinchImageView;

import photopicker.model.PhotoItem;

import java.util.List;
import java.util.Locale;

public class PhotoPagerAdapter extends PagerAdapter {

    public Activity activity;

    public LayoutInflater inflater;

    public List<PhotoItem> photos;

    public View.OnClickListener itemClickListener;
    public View.OnTouchListener touchListener;

    public PhotoPagerAdapter(Activity activity, List<PhotoItem> photos, View.OnClickListener itemClickListener, View.OnTouchListener touchListener) {
        this.activity = activity;
        this.photos = photos;
        this.itemClickListener = itemClickListener;
        this.touchListener = touchListener;
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return this.photos.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object)
    {
        // The key returned by instantiateItem is the page view itself, so an identity comparison
        // matches a page to its view.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflated without attaching, so the page is added exactly once, by addView below.
        View itemView = inflater.inflate(LayoutIds.item_library_slide, container,
                false);
        final PinchImageView imageView = (PinchImageView) itemView.findViewById(ViewIds.iv);
        GIFView gifView = (GIFView) itemView.findViewById(ViewIds.gifView);
        gifView.setOnTouchListener(this.touchListener);
        final PhotoItem item = this.photos.get(position);
        // The extension check ignores case, so ".GIF" files play in the GIF view too.
        if (!item.file.getPath().toLowerCase(Locale.ROOT).endsWith(".gif")) {
            gifView.setVisibility(View.GONE);
            imageView.setVisibility(View.VISIBLE);
            // Placeholder shown until decoding finishes.
            imageView.setImageResource(DrawableRes.ic_xxl_clock_gray_padding_20);
            // Decoding runs off the UI thread, and the result is posted back with runOnUiThread
            // because views may only be changed on the UI thread.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    final Bitmap bitmap = AppUtils.decodeBitmap(item.file.getPath(), AppUtils.getMaxImageSize(activity));
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (bitmap != null) {
                                imageView.setImageBitmap(bitmap);
                                // The click listener is set only after a successful decode, so a
                                // broken-image page does not react to taps.
                                imageView.setOnClickListener(itemClickListener);
                            } else {
                                imageView.setImageResource(DrawableRes.ic_xxl_link_broken_gray_padding_20);
                            }
                        }
                    });
                }
            }).start();
        } else {
            imageView.setVisibility(View.GONE);
            gifView.setVisibility(View.VISIBLE);
            gifView.setGifPath(item.file.getPath());
        }
        container.addView(itemView);
        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the view returned by instantiateItem; the cast expects that layout's root to be
        // a RelativeLayout.
        container.removeView((RelativeLayout) object);
    }
}
