/*
 * Backs the picker's photo grid, where each cell shows a square thumbnail, a selection overlay
 * with its order number, and a zoom icon. A tap toggles selection through toggleSelection. A long
 * press offers select, open and info, and the zoom icon opens the full-screen browser through
 * openBrowser. toggleSelection keeps selectedPhotos and each PhotoItem's selected flag and
 * selectionNumber in step. It then either hands the first pick to the picker dialog's listener or
 * copies the selection into the dialog and updates its title and done icon.
 */
package photopicker.adapter;

import android.app.Activity;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import app.player.PhotoBrowserDialog;
import app.res.ColorRes;
import app.res2.LayoutIds;
import app.res2.StringIds;
import app.res2.ViewIds;
import app.settings.AppSettings;
import app.ui.AppUtils;

import androidx.fragment.app.FragmentManager;

import picker.dialog.PhotoPickerDialog;
import picker.folder.PhotoFragment;
import photopicker.model.PhotoItem;

import java.util.ArrayList;
import java.util.List;

public class PhotoAdapter extends BaseAdapter {
	
	public Activity activity;
	public FragmentManager fragmentManager;
	public LayoutInflater inflater;

	/**
	 * photos is passed by reference to the photo browser. selectedPhotos holds picks in the order
	 * they were made, and toggleSelection keeps each selected photo's selectionNumber equal to its
	 * place in that list, counting from 1.
	 */
	public List<PhotoItem> photos;
	public List<PhotoItem> selectedPhotos;
	
	/**
	 * Set from the constructor's PhotoPickerDialog; toggleSelection casts it back to that type to
	 * reach the dialog's fields.
	 */
	public PhotoFragment.PhotoCallback host;
	/**
	 * itemSize is the side length in pixels applied to each thumbnail and overlay; a maxSelect of
	 * 0 means there is no limit on picks.
	 */
	public int itemSize;
	public int maxSelect;
	
	public PhotoAdapter(Activity act, FragmentManager f, List<PhotoItem> photos, int size, int max, PhotoPickerDialog photoCallback) {
		activity = act;
		fragmentManager = f;
		inflater = LayoutInflater.from(act);
		this.photos = photos;
		this.selectedPhotos = new ArrayList<PhotoItem>();
		itemSize = size;
		if (host == null)
			host = photoCallback;
		maxSelect = max;
	}
	
	@Override
	public int getCount() {
		return photos.size();
	}

	@Override
	public Object getItem(int position) {
		return photos.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
	
	public static class PhotoViewHolder {
		
		public ImageView thumbnail;
		public ImageView zoomIcon;
		public View selectedLayer;
		public TextView numberText;
		
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

        View rowView;
        final PhotoViewHolder holder;
        if (convertView == null) {

        	holder = new PhotoViewHolder();
            rowView = inflater.inflate(LayoutIds.photo_picker_item_photo, null);

            holder.thumbnail = (ImageView) rowView.findViewById(ViewIds.iv);
            holder.zoomIcon = (ImageView) rowView.findViewById(ViewIds.ivZoom);
            holder.selectedLayer = rowView.findViewById(ViewIds.layoutSelected);
            holder.numberText = (TextView) rowView.findViewById(ViewIds.tvNumber);
            
            rowView.setTag(holder);
        }
        else {
        	
            rowView = convertView;
            holder = (PhotoViewHolder) rowView.getTag();
        }

        // Sizing and the icon tint are set on every bind, recycled or not, so each cell is an
        // itemSize square whatever the inflated layout specifies.
        holder.zoomIcon.setAlpha(0.6f);
        holder.zoomIcon.setColorFilter(AppUtils.getColor(activity, ColorRes.white), PorterDuff.Mode.SRC_IN);
        holder.thumbnail.getLayoutParams().width = itemSize;
        holder.thumbnail.getLayoutParams().height = itemSize;
        holder.thumbnail.requestLayout();
        
    	holder.selectedLayer.getLayoutParams().width = itemSize;
        holder.selectedLayer.getLayoutParams().height = itemSize;
        holder.selectedLayer.requestLayout();

        final PhotoItem photo = photos.get(position);
        AppUtils.loadImage(
        	activity,
        	photo.id + "",
        	photo.file.getPath(),
        	holder.thumbnail
        );

        // The overlay and the number are driven by the item's state and set both ways here, or a
        // recycled cell would keep another photo's selection.
        holder.selectedLayer.setVisibility(photos.get(position).selected ? View.VISIBLE : View.GONE);
        
        // A selectionNumber of 0 means unselected and shows no text.
        holder.numberText.setText(
	        photo.selectionNumber > 0 ? (photo.selectionNumber + "") : ""
			);
        
        // Listeners are replaced on every bind because each one captures this position's photo;
        // otherwise a recycled cell would act on its previous photo.
        rowView.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {

				// A missing file shows a not-found message instead of being selected.
				if (photo.file.exists()) {

					toggleSelection(PhotoAdapter.this, photo);
				}
				else {

					AppUtils.showFileNotFound(activity);
				}
			}
		});
        
        rowView.setOnLongClickListener(new View.OnLongClickListener() {
			
			@Override
			public boolean onLongClick(View v) {

				AppSettings.animateClick(v);

                if (photo.file.exists()) {

                    PopupMenu popup = new PopupMenu(activity, v);
                    // The first entry's label is captured so the handler below can match it,
                    // because menu items are told apart only by their titles.
                    final String title = photo.selected ? activity.getString(StringIds.deselect) : activity.getString(StringIds.select);
                    popup.getMenu().add(title);
                    popup.getMenu().add(activity.getString(StringIds.open));
                    popup.getMenu().add(activity.getString(StringIds.info));
                    
                    popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                        public boolean onMenuItemClick(MenuItem item) {
                        	
                            if (item.getTitle().equals(title)) {

								toggleSelection(PhotoAdapter.this, photo);
                            }
                            else if (item.getTitle().equals(activity.getString(StringIds.open))) {

                                openBrowser(PhotoAdapter.this, position);
                            }
                            else if (item.getTitle().equals(activity.getString(StringIds.info))) {

                                AppUtils.showFileInfo(
                                    activity,
                                    photo.file
                                );
                            }
                            return true;
                        }
                    });

                    popup.show();
                }
                else {
                	
                    AppUtils.showFileNotFound(activity);
                }
                
				return true;
			}
		});
        
        holder.zoomIcon.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {

				AppSettings.animateClick(v);

                if (photo.file.exists()) {
                	
                    openBrowser(PhotoAdapter.this, position);
                }
                else {
                	
                    AppUtils.showFileNotFound(activity);
                }
			}
		});
        
        return rowView;
	}
	
	/**
	 * Opens the browser at the given position only when AppUtils.canShowDialog allows a dialog
	 * under this class's simple name, which is also the tag it is shown with.
	 */
	public static void openBrowser(PhotoAdapter adapter, int position) {

        if (AppUtils.canShowDialog(adapter.fragmentManager, PhotoBrowserDialog.class.getSimpleName())) {

            PhotoBrowserDialog dialog = new PhotoBrowserDialog(
                    adapter.photos,
                    position,
                    new AdapterCallback(adapter)
            );

            dialog.show(adapter.fragmentManager, PhotoBrowserDialog.class.getSimpleName());
        }
}
	
	/**
	 * Acts only on a file that exists; a missing one shows a not-found message and leaves the
	 * selection unchanged.
	 */
	public static void toggleSelection(PhotoAdapter adapter, PhotoItem photo) {
		
		if (photo.file.exists()) {
			
			if (photo.selected) {

			    // num and selectedCount are read before removal so the renumbering below knows
			    // which slot was freed.
			    int num = photo.selectionNumber;
			    int selectedCount = adapter.selectedPhotos.size();

			    adapter.selectedPhotos.remove(photo);
			    photo.selected = false;
			    photo.selectionNumber = 0;
				adapter.notifyDataSetChanged();

			    // Later numbers shift down only when the removed photo was not the last pick. For
			    // example, with picks 1, 2 and 3, removing number 2 gives num 2 < 3, so the third
			    // becomes 2; removing number 3 skips the loop.
			    if (num < selectedCount) {
			        for (int i = 0; i < adapter.photos.size(); i++) {
			            PhotoItem item = adapter.photos.get(i);

			            if (item.selectionNumber > num) {
			                item.selectionNumber = item.selectionNumber - 1;
                        }
                    }
                    adapter.notifyDataSetChanged();
                }

				adapter.selectedPhotos.remove(photo);
			}
			else {
				
    	        // A new pick gets the next number, which is the list size after adding; with two
    	        // picks, the third becomes number 3. Once maxSelect picks exist, taps on
    	        // unselected photos add nothing.
    	        if (adapter.maxSelect == 0 || adapter.selectedPhotos.size() < adapter.maxSelect) {

                    adapter.selectedPhotos.add(photo);

		            photo.selected = true;
					photo.selectionNumber = adapter.selectedPhotos.size();
					adapter.notifyDataSetChanged();
    	        }
			}
			
			// Hand the current selection over to the picker dialog
			PhotoPickerDialog dialog = (PhotoPickerDialog) adapter.host;
			PhotoPickerDialog.PhotoSelectListener listener = dialog.listener;
			// With a listener set, the first entry of selectedPhotos is delivered at once and the
			// dialog closes.
			if (listener != null) {

				listener.onPhotoSelected(adapter.selectedPhotos.get(0));
				dialog.dismiss();
			}
			else {

				// Otherwise the dialog's own list is refilled with the adapter's current
				// selection.
				dialog.selectedPhotos.clear();
				dialog.selectedPhotos.addAll(adapter.selectedPhotos);
				// Reaching minCount shows the count in the title and reveals the done icon. Below
				// it, the title states the bounds and the done icon hides; with minCount 2 and
				// maxCount 5, one pick shows the min/max prompt.
				if (dialog.selectedPhotos.size() >= dialog.minCount) {

					dialog.titleView.setText(String.format(dialog.getString(StringIds.sSelected), "" + dialog.selectedPhotos.size()));
					dialog.doneIcon.setVisibility(View.VISIBLE);
				}
				else {

					String text;
					// A maxCount of 0 means no upper bound, so only the minimum is shown.
					if (dialog.maxCount == 0) {
						text = String.format(dialog.getString(StringIds.selectMinS), dialog.minCount + "");
					}
					else {
						text = String.format(dialog.getString(StringIds.selectMinSMaxS), dialog.minCount + "", dialog.maxCount + "");
					}
					dialog.titleView.setText(text);
					dialog.doneIcon.setVisibility(View.GONE);
				}
			}
		}
		else {
			
			AppUtils.showFileNotFound(adapter.activity);
		}
	}

}
