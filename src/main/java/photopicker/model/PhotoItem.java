package photopicker.model;

import java.io.File;
import java.io.Serializable;

/**
 * One photo of the picker: its media id, its file, and its place in the selection.
 */
public class PhotoItem implements Serializable {
    /**
     * Serializable because PhotoList carries these in the grid's arguments, so every field must
     * stay serializable too.
     */
    public int id;
    public File file;
    public boolean selected;
    public int selectionNumber;
}
