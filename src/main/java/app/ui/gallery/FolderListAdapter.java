/*
 * Binds a list of MediaItem folder entries to rows of the item_folder_picker layout for a list
 * widget. getView inflates a row only when no recycled view is offered, caches its child views in
 * a FolderListViewHolder stored as the view's tag, then rewrites every shown field from the item
 * at that position. Because every field is written on each bind, nothing from a previous use of a
 * recycled row stays on screen. The icon, the texts, the background selector and the text themes
 * are all reapplied each time.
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

public class FolderListAdapter extends BaseAdapter {

    public Activity activity;
    public LayoutInflater inflater;

    /**
     * Held by reference, so getCount and getView always read the list's current contents.
     */
    public ArrayList<MediaItem> folders;


    public FolderListAdapter( Activity activity , ArrayList<MediaItem> folders ){

        this.activity = activity;
        inflater = LayoutInflater.from( activity);

        this.folders = folders;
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
        // indexOf returns the first position holding an element equal to this one, so with
        // distinct items the id matches the position (position 3 gives 3), while duplicate items
        // all share the id of their first occurrence.
        return folders.indexOf( folders.get( position));
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        FolderListViewHolder holder;

        if (convertView == null) {

            holder = new FolderListViewHolder();
            convertView = inflater.inflate( LayoutIds.item_folder_picker, null);

            holder.parentLayout = convertView.findViewById( ViewIds.layoutParent);
            holder.nullIcon = (ImageView) convertView.findViewById( ViewIds.ivNull);
            holder.fileIcon = (ImageView) convertView.findViewById( ViewIds.ivFileIcon);
            holder.nameText = (TextView) convertView.findViewById( ViewIds.tvFileName);
            holder.infoText = (TextView) convertView.findViewById( ViewIds.tvFileInfo);
            holder.timeText = (TextView) convertView.findViewById( ViewIds.tvFileTime);

            convertView.setTag( holder);

        } else {

            holder = (FolderListViewHolder) convertView.getTag();
        }

        MediaItem item = folders.get( position);

        // A positive length selects the plain folder icon; a length of zero or less selects the
        // no-file folder icon.
        holder.fileIcon.setImageResource( item.length > 0 ? DrawableRes.icon_folder : DrawableRes.icon_folder_no_file);

        holder.nameText.setText( item.title);

        holder.infoText.setText( item.info);
        holder.timeText.setText( item.date);

        // The theme is read on every bind, so rows pick up a changed light or dark setting as they
        // are next bound.
        holder.parentLayout.setBackgroundResource( AppSettings.isLightTheme( activity) ? DrawableRes.list_selector : DrawableRes.list_selector_dark);

        // The nullIcon view is hidden only on the first row and shown on every later one; both
        // states are set because the row may be recycled from another position.
        holder.nullIcon.setVisibility( position == 0 ? View.GONE : View.VISIBLE);

        AppUtils.applyTheme( activity, holder.nameText);

        AppUtils.applyDimTheme( activity, holder.infoText);
        AppUtils.applyDimTheme( activity, holder.timeText);

        return convertView;
    }


    public static class FolderListViewHolder {

        public View parentLayout;
        public ImageView nullIcon;
        public ImageView fileIcon;
        public TextView nameText;
        public TextView infoText;
        public TextView timeText;
    }

}
