package app.sheet.model;

/**
 * Plain holder for one row's display state; the icon (a drawable id, 0 for none) and the four
 * flags are stored exactly as passed, with no checks.
 */
public class SheetItemState {
    public int icon;
    public String title, subtitle;
    public boolean titleRow, highlighted, checkable, checked;

    public SheetItemState(int icon, String title, String subtitle, boolean titleRow, boolean highlighted, boolean checkable, boolean checked) {
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.titleRow = titleRow;
        this.highlighted = highlighted;
        this.checkable = checkable;
        this.checked = checked;
    }

}
