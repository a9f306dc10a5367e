/*
 * Binds SheetItemState entries to AdapterView rows, where each row is either a section title or an
 * item with an optional subtitle, an optional icon, and either a checkbox or a right arrow.
 * getView inflates the row layout once and caches its nine child views in a ViewHolder kept as the
 * row's tag. On each bind it recomputes every visibility, text, image and background from the item
 * and the current theme, since a recycled row still carries the previous item's state.
 */
package app.menu.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.res.DrawableRes;
import app.res.LayoutIds;
import app.res.ViewIds;
import app.sheet.model.SheetItemState;
import app.ui.AppUtils;
import app.settings.AppSettings;

import java.util.List;

public class MenuAdapter extends BaseAdapter {

    public Activity activity;
    public LayoutInflater inflater;
    /**
     * Held by reference from the constructor, so edits to the caller's list change what the
     * adapter reports.
     */
    public List<SheetItemState> items;

    public MenuAdapter(final Activity activity, final List<SheetItemState> all) {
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
        // Yields the first index holding an element equal to the one at position; this equals
        // position unless an equal element appears earlier in the list.
        return items.indexOf(items.get(position));
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            // Only freshly inflated rows pay for findViewById; a view handed back is expected to
            // come from this adapter, so its tag holds a ViewHolder.
            view = inflater.inflate(LayoutIds.item_menu, null);
            holder = new ViewHolder();
            holder.titleLayout = (RelativeLayout) view.findViewById(ViewIds.rlTitle);
            holder.itemLayout   = (RelativeLayout) view.findViewById(ViewIds.rlItem);
            holder.titleText    = (TextView) view.findViewById(ViewIds.tvTitle);
            holder.titleDesText = (TextView) view.findViewById(ViewIds.tvTitleDes);
            holder.itemText     = (TextView) view.findViewById(ViewIds.tvItem);
            holder.itemDesText  = (TextView) view.findViewById(ViewIds.tvItemDes);

            holder.iconImage     = (ImageView) view.findViewById(ViewIds.ivIcon);
            holder.rightImage    = (ImageView) view.findViewById(ViewIds.ivRight);
            holder.checkboxImage = (ImageView) view.findViewById(ViewIds.ivCheckbox);
            view.setTag(holder);

        } else {
            holder = (ViewHolder) view.getTag();
        }

        final SheetItemState item = this.items.get(position);
        // a row shows either the title layout or the item layout
        holder.titleLayout.setVisibility(item.titleRow ? View.VISIBLE : View.GONE);
        holder.itemLayout.setVisibility(item.titleRow ? View.GONE : View.VISIBLE);
        // Both selector choices come from the same light-theme check: a light theme gives
        // list_selector and list_selector_selected, any other theme the dark pair.
        int drawable = AppSettings.isLightTheme(activity) ? DrawableRes.list_selector_selected : DrawableRes.list_selector_dark_selected;
        int drawableNormal = AppSettings.isLightTheme(activity) ? DrawableRes.list_selector : DrawableRes.list_selector_dark;
        // A highlighted row gets the selected background.
        holder.itemLayout.setBackgroundResource(item.highlighted ? drawable : drawableNormal);
        // The title and item text views both get the title, and both subtitle views below get the
        // subtitle, so whichever layout titleRow left visible shows the right text.
        holder.titleText.setText(item.title);
        holder.itemText.setText(item.title);

        // A blank subtitle hides both subtitle views, and GONE also frees their layout space, so
        // no stale text from a recycled row shows through.
        if (AppUtils.isBlank(item.subtitle)) {
            holder.itemDesText.setVisibility(View.GONE);
            holder.titleDesText.setVisibility(View.GONE);
        } else {
            holder.itemDesText.setVisibility(View.VISIBLE);
            holder.itemDesText.setText(item.subtitle);
            holder.titleDesText.setVisibility(View.VISIBLE);
            holder.titleDesText.setText(item.subtitle);
        }

        // The icon is a drawable resource id, with 0 meaning no icon.
        holder.iconImage.setVisibility(item.icon == 0 ? View.GONE : View.VISIBLE);
        // Setting a null drawable when the id is 0 drops any image a recycled row still holds,
        // even though the view is hidden as well.
        if (item.icon == 0) {
            holder.iconImage.setImageDrawable(null);
        } else {
            holder.iconImage.setImageResource(item.icon);
        }
        // The checkbox and the right arrow are mutually exclusive on the checkable flag. checked
        // only changes the checkbox image.
        holder.checkboxImage.setVisibility(item.checkable ? View.VISIBLE : View.GONE);
        // The checkbox image is chosen from checked even for rows that are not checkable; there
        // the view is simply hidden.
        holder.checkboxImage.setImageResource(item.checked ? DrawableRes.ic_checkbox_checked : DrawableRes.ic_checkbox_uncheck);
        holder.rightImage.setVisibility(item.checkable ? View.GONE : View.VISIBLE);

        // These run on every bind, not only at inflation, so each recycled row is restyled
        // whenever it is shown.
        AppUtils.applyTheme(activity, holder.titleText);
        AppUtils.applyDimTheme(activity, holder.titleDesText);
        AppUtils.applyTheme(activity, holder.iconImage);
        AppUtils.applyTheme(activity, holder.itemText);
        AppUtils.applyDimTheme(activity, holder.itemDesText);
        AppUtils.applyTheme(activity, holder.checkboxImage);
        AppUtils.applyTheme(activity, holder.rightImage);

        return view;
    }

    public static class ViewHolder {
        public RelativeLayout titleLayout;
        public RelativeLayout itemLayout;
        public TextView titleText;
        public TextView titleDesText;
        public TextView itemText;
        public TextView itemDesText;

        public ImageView iconImage;
        public ImageView rightImage;
        public ImageView checkboxImage;
    }
}
