/*
 * Supplies SheetItem entries to an AdapterView as main-menu rows, each with an optional icon, a
 * title and an optional info line. getView inflates a row only when no view is handed back, caches
 * its three child views in a MainMenuViewHolder stored as the row's tag, and on every bind,
 * whether fresh or recycled, resets visibility, text and the icon's background color from the item
 * and AppSettings.
 */
package app.menu.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import app.res.LayoutIds;
import app.res.ViewIds;
import app.sheet.model.SheetItem;
import app.ui.AppUtils;
import app.settings.AppSettings;

import java.util.List;

public class MainMenuAdapter extends BaseAdapter {

    public Activity activity;
    public LayoutInflater inflater;
    /**
     * The caller's own list, not a copy, so any change to it changes what getCount, getItem and
     * getView report.
     */
    public List<SheetItem> items;

    public MainMenuAdapter(Activity activity, List<SheetItem> all) {
        this.activity = activity;
        this.inflater = LayoutInflater.from(activity);
        this.items = all;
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
        // Returns the first index whose element equals the one at position, which is position
        // itself unless an equal item sits earlier; with equal items at 0 and 2, position 2 also
        // gets id 0.
        return items.indexOf(items.get(position));
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        MainMenuViewHolder holder;
        if (view != null) {
            holder = (MainMenuViewHolder) view.getTag();
        } else {
            view = inflater.inflate(LayoutIds.item_menu_main, null);
            holder = new MainMenuViewHolder();
            holder.titleText = (TextView) view.findViewById(ViewIds.tvTitle);
            holder.iconImage = (ImageView) view.findViewById(ViewIds.ivIcon);
            holder.infoText = (TextView) view.findViewById(ViewIds.tvInfo);
            view.setTag(holder);
        }

        SheetItem item = items.get(position);
        // Both branches set visibility because a recycled row keeps whatever the previous item
        // left; an icon id of 0 hides the image but does not clear it.
        if (item.icon != 0) {
            holder.iconImage.setVisibility(View.VISIBLE);
            holder.iconImage.setImageResource(item.icon);

        } else {
            holder.iconImage.setVisibility(View.GONE);
        }

        holder.titleText.setText(item.title);
        if (!AppUtils.isBlank(item.value)) {
            holder.infoText.setVisibility(View.VISIBLE);
            holder.infoText.setText(item.value);
        } else {
            holder.infoText.setVisibility(View.GONE);
        }

        holder.iconImage.setBackgroundColor(AppSettings.getAppColor(activity));

        return view;
    }

    public static class MainMenuViewHolder {
        public ImageView iconImage;
        public TextView titleText;
        public TextView infoText;
    }
}
