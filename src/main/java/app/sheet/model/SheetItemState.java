package app.sheet.model;

/**
 * Plain holder for one row's display state; index and the four flags are stored exactly as passed,
 * with no checks.
 */
public class SheetItemState {
    public int index;
    public String title, subtitle;
    public boolean enabled, visible, selected, checked;

    public SheetItemState(int index, String title, String subtitle, boolean enabled, boolean visible, boolean selected, boolean checked) {
        this.index = index;
        this.title = title;
        this.subtitle = subtitle;
        this.enabled = enabled;
        this.visible = visible;
        this.selected = selected;
        this.checked = checked;
    }

}
