package app.core.camera.model;

/**
 * One effect set of the picker: its name, its sample image and whether it is the current one.
 */
public class EffectItem {
    public String name;
    public int imageRes;
    /**
     * Marks the current set among the picker's items.
     */
    public boolean selected;

    public EffectItem(String name, int imageRes, boolean selected) {
        this.name = name;
        this.imageRes = imageRes;
        this.selected = selected;
    }
}
