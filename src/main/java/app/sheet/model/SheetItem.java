package app.sheet.model;

/**
 * Plain holder pairing a row icon (a drawable id) with a title and a value.
 */
public class SheetItem {
    public int icon;
    public String title, value;

    public SheetItem(int icon, String title, String value) {
        this.icon = icon;
        this.title = title;
        this.value = value;
    }

}
