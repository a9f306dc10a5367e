package app.sheet.model;

/**
 * Plain holder pairing a row index with a title and a value.
 */
public class SheetItem {
    public int index;
    public String title, value;

    public SheetItem(int index, String title, String value) {
        this.index = index;
        this.title = title;
        this.value = value;
    }

}
