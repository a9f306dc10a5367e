/*
 * Fills a grid of square cells from MediaFlags entries. Each cell shows a thumbnail loaded through
 * AppUtils according to the file's MIME type, an optional info overlay, a play marker for video
 * and audio, and a selection overlay. getView reuses recycled cells through a LibraryViewHolder
 * tag and resizes the thumbnail, overlay and selection views to thumbSize on every bind. It then
 * reads the item's file and its showInfo and selected flags to decide what is visible. Thumbnail
 * loads are keyed by AppUtils.thumbKey of the file path.
 */
package app.ui.gallery;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import app.res2.LayoutIds;
import app.res2.ViewIds;

import app.media.MediaFlags;

import app.ui.AppUtils;

import java.util.List;

public class LibraryAdapter extends BaseAdapter {

    public Activity activity;
    public LayoutInflater inflater;

    public List<MediaFlags> items;
    /**
     * Side length in pixels given to the thumb, infoLayout and selectedView of every cell.
     */
    public int thumbSize;


    public LibraryAdapter( Activity activity , List<MediaFlags> items , int thumbSize ){

        this.activity = activity;
        inflater = LayoutInflater.from( activity);

        this.items = items;
        this.thumbSize = thumbSize;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get( position);
    }

    @Override
    public long getItemId(int position) {
        // indexOf finds the first equal element, so distinct items get their position as id and
        // duplicates share the first one's id.
        return items.indexOf( items.get( position));
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        LibraryViewHolder holder;

        if (convertView == null) {

            holder = new LibraryViewHolder();
            convertView = inflater.inflate( LayoutIds.item_library, null);

            holder.thumb = (ImageView) convertView.findViewById( ViewIds.iv);
            holder.playIcon = (ImageView) convertView.findViewById( ViewIds.ivPlay);

            holder.infoText = (TextView) convertView.findViewById( ViewIds.tvInfo);
            holder.info2Text = (TextView) convertView.findViewById( ViewIds.tvInfo2);

            holder.selectedView = convertView.findViewById( ViewIds.viewSelected);
            holder.infoLayout = convertView.findViewById( ViewIds.layoutInfo);

            convertView.setTag( holder);

        } else {

            holder = (LibraryViewHolder) convertView.getTag();
        }

        // Every cell is a square of thumbSize pixels
        holder.thumb.getLayoutParams().width = thumbSize;
        holder.thumb.getLayoutParams().height = thumbSize;
        // Changing width and height on the existing layout params does not relayout the view by
        // itself; requestLayout makes the new size take effect, including on recycled cells last
        // sized with a different thumbSize.
        holder.thumb.requestLayout();

        holder.infoLayout.getLayoutParams().width = thumbSize;
        holder.infoLayout.getLayoutParams().height = thumbSize;
        holder.infoLayout.requestLayout();

        holder.selectedView.getLayoutParams().width = thumbSize;
        holder.selectedView.getLayoutParams().height = thumbSize;
        holder.selectedView.requestLayout();

        final MediaFlags item = items.get( position);

        // The MIME type picks the loader; a type starting with none of image, video or audio loads
        // no thumbnail in this call.
        String mimeType = AppUtils.getMimeType( item.file);

        if( mimeType.startsWith( "image")){

            AppUtils.loadImage( activity, AppUtils.thumbKey( item.file.getPath()), item.file.getPath(), holder.thumb);

            // For images the second info line is filled even when the overlay is hidden.
            holder.info2Text.setText( AppUtils.getInfo2Text( item.file));

        }else if( mimeType.startsWith( "video")){

            AppUtils.loadVideoThumb( activity, AppUtils.thumbKey( item.file.getPath()), item.file.getPath(), holder.thumb, true);

        }else if( mimeType.startsWith( "audio")){

            AppUtils.loadAudioThumb( activity, AppUtils.thumbKey( item.file.getPath()), item.file.getPath(), holder.thumb, true);
        }

        // With file info shown, the info overlay covers the cell and both text lines are refilled
        // from the file.
        if( item.showInfo){

            holder.infoLayout.setVisibility( View.VISIBLE);

            holder.infoText.setText( AppUtils.getInfoText( item.file));
            holder.info2Text.setText( AppUtils.getInfo2Text( item.file));

        }else{

            holder.infoLayout.setVisibility( View.GONE);
        }

        // The play marker is shown for video and audio and hidden for images and any other type.
        holder.playIcon.setVisibility( AppUtils.getMimeType( item.file).startsWith( "video") || AppUtils.getMimeType( item.file).startsWith( "audio") ? View.VISIBLE : View.GONE);

        // Both states are set so a recycled cell never keeps the selection overlay of the item it
        // showed before.
        holder.selectedView.setVisibility( item.selected ? View.VISIBLE : View.GONE);

        return convertView;
    }


    public static class LibraryViewHolder {

        public ImageView thumb;
        public ImageView playIcon;

        public TextView infoText;
        public TextView info2Text;

        public View selectedView;
        public View infoLayout;
    }

}
