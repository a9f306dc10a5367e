package photopicker.model;

import java.util.ArrayList;
import java.util.List;

/**
 * One folder of photos: its bucket id, its name, the path of its cover and its photos.
 */
public class FolderItem {
    public int id;
    public String name;
    public String coverPath;
    /**
     * Starts empty and never null, so photos can be added at once.
     */
    public List<PhotoItem> photos = new ArrayList<>();
}
