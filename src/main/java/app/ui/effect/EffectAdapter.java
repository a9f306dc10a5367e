/*
 * Supplies rows for an Android adapter view from a list of effect items, each row showing the
 * item's image, loaded through Picasso, and its name. getView inflates a row only when no recycled
 * view is given, caches its image and text views in a ViewHolder stored as the view's tag, and
 * rebinds recycled rows through that holder. The list is kept by reference, and count and rows
 * read it on each call.
 */
package app.ui.effect;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import app.res.ids.ColorIds;
import app.res.ids.LayoutIds;
import app.res.ids.ViewIds;
import app.core.camera.model.EffectItem;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.List;

@SuppressWarnings("all")
public class EffectAdapter extends BaseAdapter{
	public Activity ctx;
	public int imageSize;
	public List<EffectItem> items;
	public LayoutInflater inflater;
	/**
	 * The inflater is created once here, so getView does not look it up for each row. imageSize is
	 * the pixel size used for both the width and the height of every image.
	 */
	public EffectAdapter(Activity ctx, List<EffectItem> items,int imageSize){
		this.ctx = ctx;
		inflater = LayoutInflater.from(ctx);
		this.imageSize = imageSize;
		this.items = items;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Returns the index of the first item equal to the one at position, so if an equal item
		// appears earlier in the list, its index is returned instead.
		return items.indexOf(items.get(position));
	}

	public static class ViewHolder {
		public ImageView image;
		public TextView title;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = null;
		ViewHolder holder;
		// A null convertView means no recycled row is available, so a new row is inflated and its
		// views are cached in the tag.
		if (convertView == null) {
			holder = new ViewHolder();
			view = inflater.inflate(LayoutIds.item_effect_parent, null);
			holder.image = (ImageView) view.findViewById(ViewIds.iv);
			holder.title = (TextView) view.findViewById(ViewIds.tv);
			view.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
			view = convertView;
		}
		ViewGroup.LayoutParams layoutParams = holder.image.getLayoutParams();
		// Setting both width and height to imageSize on every bind keeps each image square.
		layoutParams.height = layoutParams.width = imageSize;
		holder.image.setLayoutParams(layoutParams);
		EffectItem effectItem = items.get(position);
		int imageRes = effectItem.imageRes;
		// Picasso rejects an imageRes of zero with an exception rather than passing it on.
		RequestCreator request = Picasso.with(ctx).load(imageRes);
		// Tagging with the activity lets Picasso pause, resume or cancel this request together
		// with all other requests under that tag.
		request.tag(ctx);
		request.into(holder.image, null);
		holder.title.setText(effectItem.name);
		// The selected item uses crystalWhite and all others use white. The colour is set on every
		// bind so that a recycled row does not keep the previous item's colour.
		holder.title.setTextColor(effectItem.selected ? ctx.getResources().getColor(ColorIds.crystalWhite) : ctx.getResources().getColor(ColorIds.white));
		return view;
	}
}
