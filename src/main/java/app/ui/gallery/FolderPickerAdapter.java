/*
 * Binds MediaItem entries, which may be directories or plain files, to item_folder_picker rows and
 * chooses each row's icon from the entry's kind and the adapter-wide filterType. Rows follow the
 * usual recycling pattern: a row is inflated only when none is offered, its child views are cached
 * in a FolderViewHolder tag, and every field is rewritten on each bind. Directories get a folder
 * icon based on their length. Files get one icon per filterType whatever their own content is.
 * Theme-dependent background and text styling are applied per row.
 */
package app.ui.gallery;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import app.res2.DrawableRes;
import app.res2.LayoutIds;
import app.res2.ViewIds;

import app.media.MediaItem;

import app.ui.AppUtils;

import app.settings.AppSettings;

import java.util.ArrayList;

public class FolderPickerAdapter extends BaseAdapter {

    public Activity activity;
    public LayoutInflater inflater;

    /**
     * Held by reference, so later changes to the list are seen by getCount and getView.
     */
    public ArrayList<MediaItem> folders;
    // 1 = images, 2 = videos, 3 = audio, anything else = plain files
    public int filterType;


    public FolderPickerAdapter( Activity activity , ArrayList<MediaItem> folders , int filterType ){

        this.activity = activity;
        inflater = LayoutInflater.from( activity);

        this.folders = folders;
        this.filterType = filterType;
    }

    @Override
    public int getCount() {
        return folders.size();
    }

    @Override
    public Object getItem(int position) {
        return folders.get( position);
    }

    @Override
    public long getItemId(int position) {
        // The first equal element's index is returned, so distinct items get their own position as
        // id and duplicates share the id of their first occurrence.
        return folders.indexOf( folders.get( position));
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        FolderViewHolder holder;

        if (convertView == null) {

            holder = new FolderViewHolder();
            convertView = inflater.inflate( LayoutIds.item_folder_picker, null);

            holder.parentLayout = convertView.findViewById( ViewIds.layoutParent);
            holder.nullIcon = (ImageView) convertView.findViewById( ViewIds.ivNull);
            holder.fileIcon = (ImageView) convertView.findViewById( ViewIds.ivFileIcon);
            holder.nameText = (TextView) convertView.findViewById( ViewIds.tvFileName);
            holder.infoText = (TextView) convertView.findViewById( ViewIds.tvFileInfo);
            holder.timeText = (TextView) convertView.findViewById( ViewIds.tvFileTime);

            convertView.setTag( holder);

        } else {

            holder = (FolderViewHolder) convertView.getTag();
        }

        MediaItem item = folders.get( position);

        // The directory check comes first, so filterType never affects a directory row; item.file
        // must be non-null for this call.
        if( item.file.isDirectory()){

            holder.fileIcon.setImageResource( item.length > 0 ? DrawableRes.icon_folder : DrawableRes.icon_folder_no_file);

        }else{

            // Every non-directory row gets the same icon for a given filterType: with 2 a file
            // shows icon_video, and with 0 or 7 it falls through to icon_file.
            if( filterType == 1){

                holder.fileIcon.setImageResource( DrawableRes.icon_image);

            }else if( filterType == 2){

                holder.fileIcon.setImageResource( DrawableRes.icon_video);

            }else if( filterType == 3){

                holder.fileIcon.setImageResource( DrawableRes.icon_audio);

            }else{

                holder.fileIcon.setImageResource( DrawableRes.icon_file);
            }
        }

        holder.nameText.setText( item.title);

        holder.infoText.setText( item.info);
        holder.timeText.setText( item.date);

        // Reading the setting on each bind lets rows follow a theme change as they are rebound.
        holder.parentLayout.setBackgroundResource( AppSettings.isLightTheme( activity) ? DrawableRes.list_selector : DrawableRes.list_selector_dark);

        // nullIcon is gone only at position 0; both states are set because recycled rows may come
        // from another position.
        holder.nullIcon.setVisibility( position == 0 ? View.GONE : View.VISIBLE);

        AppUtils.applyTheme( activity, holder.nameText);

        AppUtils.applyDimTheme( activity, holder.infoText);
        AppUtils.applyDimTheme( activity, holder.timeText);

        return convertView;
    }


    public static class FolderViewHolder {

        public View parentLayout;
        public ImageView nullIcon;
        public ImageView fileIcon;
        public TextView nameText;
        public TextView infoText;
        public TextView timeText;
    }

}
