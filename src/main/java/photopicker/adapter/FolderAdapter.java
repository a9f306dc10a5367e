/*
 * Backs a list of photo folders, where each row shows a folder's cover thumbnail, name and photo
 * count, styled for the current light or dark theme. getView reuses recycled rows through a view
 * holder stored in the row tag, so the lookups by id run once per inflated row.
 */
package photopicker.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import app.res.DrawableRes;
import app.res2.LayoutIds;
import app.res2.StringIds;
import app.res2.ViewIds;
import app.settings.AppSettings;
import app.ui.AppUtils;

import photopicker.model.FolderItem;

import java.util.List;

public class FolderAdapter extends BaseAdapter {

	public Activity activity;
	public LayoutInflater inflater;

	public List<FolderItem> folders;

	/**
	 * Keeps a reference to the list it is given, so later changes to that list show after
	 * notifyDataSetChanged.
	 */
	public FolderAdapter(Activity act, List<FolderItem> folders) {


		activity = act;
		inflater = LayoutInflater.from(act);
		this.folders = folders;
	}

	@Override
	public int getCount() {
		return folders.size();
	}

	@Override
	public Object getItem(int position) {
		return folders.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * Caches a folder row's child views so that rebinding a recycled row skips findViewById.
	 */
	public static class FolderViewHolder {
		
		public View parentLayout;
		public ImageView thumbnail;
		public ImageView arrowIcon;
		public TextView titleText;
		public TextView countText;
		
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

        View rowView;
        FolderViewHolder holder;
        // A null convertView means there is no row to recycle, so a new one is inflated and its
        // holder attached as the tag; otherwise the holder set here earlier is read back from the
        // tag.
        if (convertView == null) {
        	
        	holder = new FolderViewHolder();
            rowView = inflater.inflate(LayoutIds.photo_picker_item_folder, null);
            
            holder.parentLayout = rowView.findViewById(ViewIds.layoutParent);
            holder.thumbnail = (ImageView) rowView.findViewById(ViewIds.iv);
            holder.arrowIcon = (ImageView) rowView.findViewById(ViewIds.ivRight);
            holder.titleText = (TextView) rowView.findViewById(ViewIds.tvTitle);
            holder.countText = (TextView) rowView.findViewById(ViewIds.tvCount);

            rowView.setTag(holder);
        }
        else {
        	
            rowView = convertView;
            holder = (FolderViewHolder) rowView.getTag();
        }

        FolderItem folder = folders.get(position);
        AppUtils.loadImage(
        	activity,
        	folder.id + "",
        	folder.coverPath,
        	holder.thumbnail
        );

        holder.titleText.setText(folder.name);
        // Picks the plural string only above one photo, so 0 and 1 both use the singular form; for
        // example, 5 photos formats sItems with 5.
        holder.countText.setText(String.format(
    		activity.getString(
				folders.get(position).photos.size() > 1 ? StringIds.sItems : StringIds.sItem
			),
        	folders.get(position).photos.size()
        ));
        
        // The background and the text and icon tints are reapplied on every bind, so a recycled
        // row always gets the current theme's styling.
        holder.parentLayout.setBackgroundResource(
    		AppSettings.isLightTheme(activity) ? DrawableRes.list_selector : DrawableRes.list_selector_dark
        );
        
        AppUtils.applyTheme(activity, holder.titleText);
        AppUtils.applyDimTheme(activity, holder.countText);
        AppUtils.applyTheme(activity, holder.arrowIcon);

        return rowView;
	}

}
