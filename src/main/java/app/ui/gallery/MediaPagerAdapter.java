/*
 * Supplies ViewPager pages, one per MediaFlags entry, each inflated from item_library_slide with a
 * zoomable PinchImageView, a GIFView and a play button. instantiateItem decides from the file's
 * MIME type and extension which of these is visible. GIFs play in the GIFView, other images decode
 * on a background thread through ImageLoadTask and its nested BitmapApplyTask, and video or audio
 * show a thumbnail whose play button opens a VideoDialogFragment through fragmentHost. The page
 * view itself is returned as the page key, and isViewFromObject and destroyItem both rely on that.
 */
package app.ui.gallery;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.PagerAdapter;

import app.res2.DrawableRes;
import app.res2.LayoutIds;
import app.res2.ViewIds;

import app.media.MediaFlags;

import app.player.VideoDialogFragment;

import app.ui.AppUtils;

import com.desasdk.media.views.GIFView;
import com.desasdk.media.views.PinchImageView;

import java.util.ArrayList;

public class MediaPagerAdapter extends PagerAdapter {

    public Activity activity;

    public ArrayList<MediaFlags> items;

    /**
     * clickListener is attached to each page's image view and touchListener to its GIFView.
     */
    public View.OnClickListener clickListener;
    public View.OnTouchListener touchListener;

    public LayoutInflater inflater;

    public FragmentManager fragmentHost;


    public MediaPagerAdapter( Activity activity , ArrayList<MediaFlags> items , View.OnClickListener clickListener , View.OnTouchListener touchListener , FragmentManager fragmentHost ){

        this.activity = activity;

        this.items = items;

        this.clickListener = clickListener;
        this.touchListener = touchListener;

        inflater = (LayoutInflater) activity.getSystemService( Context.LAYOUT_INFLATER_SERVICE);

        this.fragmentHost = fragmentHost;
    }

    @Override
    public Object instantiateItem( ViewGroup container , final int position) {

        // With attachToRoot false the call returns the row itself, which is added to the container
        // once at the end and returned as the page key.
        View row = inflater.inflate( LayoutIds.item_library_slide, container, false);

        final PinchImageView iv = (PinchImageView) row.findViewById( ViewIds.iv);
        GIFView gifView = (GIFView) row.findViewById( ViewIds.gifView);

        ImageView ivPlay = (ImageView) row.findViewById( ViewIds.ivPlay);

        iv.setOnClickListener( clickListener);
        gifView.setOnTouchListener( touchListener);

        final MediaFlags item = items.get( position);

        if( AppUtils.getMimeType( item.file).startsWith( "image")){

            // The extension check is case-sensitive, so only paths ending in lowercase ".gif" take
            // the GIFView branch; a path like "a.GIF" is decoded as a still bitmap.
            if( item.file.getPath().endsWith( ".gif")){

                iv.setVisibility( View.GONE);
                gifView.setVisibility( View.VISIBLE);
                ivPlay.setVisibility( View.GONE);

                gifView.setGifPath( item.file.getPath());

            }else{

                iv.setVisibility( View.VISIBLE);
                gifView.setVisibility( View.GONE);
                ivPlay.setVisibility( View.GONE);

                // Placeholder until the full bitmap has been decoded
                iv.setImageResource( DrawableRes.ic_xxl_clock_gray_padding_20);

                // A new thread is started per page so decoding stays off the UI thread;
                // ImageLoadTask posts the result back.
                new Thread( new ImageLoadTask( this, item, iv)).start();
            }

        }else if( AppUtils.getMimeType( item.file).startsWith( "video")){

            iv.setVisibility( View.VISIBLE);
            gifView.setVisibility( View.GONE);
            ivPlay.setVisibility( View.VISIBLE);

            AppUtils.loadVideoThumb( activity, AppUtils.thumbKey( item.file.getPath()), item.file.getPath(), iv, false);

            ivPlay.setOnClickListener( new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    // The same simple class name is passed to canShowDialog and used as the
                    // fragment tag, so the check and the shown dialog refer to one tag.
                    if( AppUtils.canShowDialog( fragmentHost, VideoDialogFragment.class.getSimpleName())){

                        (new VideoDialogFragment( item.file.getPath())).show( fragmentHost, VideoDialogFragment.class.getSimpleName());
                    }
                }
            });

        }else if( AppUtils.getMimeType( item.file).startsWith( "audio")){

            iv.setVisibility( View.VISIBLE);
            gifView.setVisibility( View.GONE);
            ivPlay.setVisibility( View.VISIBLE);

            AppUtils.loadAudioThumb( activity, AppUtils.thumbKey( item.file.getPath()), item.file.getPath(), iv, false);

            ivPlay.setOnClickListener( new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    // Audio files open the same VideoDialogFragment with the file path, under the
                    // same tag check.
                    if( AppUtils.canShowDialog( fragmentHost, VideoDialogFragment.class.getSimpleName())){

                        (new VideoDialogFragment( item.file.getPath())).show( fragmentHost, VideoDialogFragment.class.getSimpleName());
                    }
                }
            });
        }

        container.addView( row);

        return row;
    }

    @Override
    public int getCount() {

        return items.size();
    }

    @Override
    public void destroyItem( ViewGroup container, int position, Object object) {

        // object is the row returned by instantiateItem, so this cast requires the root of
        // item_library_slide to be a RelativeLayout.
        container.removeView( (RelativeLayout) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {

        // Identity comparison suffices because instantiateItem returns the page view itself as its
        // key.
        return view == object;
    }


    // Decodes the image off the UI thread, then shows it on the UI thread
    class ImageLoadTask implements Runnable {

        /**
         * The outer adapter supplies the activity, used for the size limit and for posting to the
         * UI thread, and the click listener.
         */
        final MediaPagerAdapter adapter;

        final MediaFlags item;
        final PinchImageView view;


        public ImageLoadTask( MediaPagerAdapter adapter , MediaFlags item , PinchImageView view) {

            this.adapter = adapter;

            this.item = item;
            this.view = view;
        }

        @Override
        public void run() {

            // Runs on the worker thread and decodes the file with the size limit that
            // AppUtils.getThumbSize gives for this activity.
            final Bitmap bitmap = AppUtils.decodeBitmap( item.file.getPath(), AppUtils.getThumbSize( adapter.activity));

            // Views may only be changed on the UI thread, so the decoded bitmap is handed to
            // BitmapApplyTask there.
            adapter.activity.runOnUiThread( new BitmapApplyTask( this, bitmap));
        }


        class BitmapApplyTask implements Runnable {

            final ImageLoadTask task;

            final Bitmap bitmap;


            public BitmapApplyTask( ImageLoadTask task , Bitmap bitmap) {

                this.task = task;

                this.bitmap = bitmap;
            }

            @Override
            public void run() {

                // A null result from decodeBitmap replaces the clock placeholder with the
                // broken-link drawable instead of leaving it showing.
                if( bitmap != null){

                    task.view.setImageBitmap( bitmap);

                    // The click listener is attached again only when a bitmap arrived; the
                    // broken-link branch keeps the one set in instantiateItem.
                    task.view.setOnClickListener( task.adapter.clickListener);

                }else{

                    task.view.setImageResource( DrawableRes.ic_xxl_link_broken_gray_padding_20);
                }
            }
        }
    }
}
