package picker.model;

import java.io.Serializable;
import java.util.List;

import photopicker.model.PhotoItem;

/**
 * The photos of one folder, handed to the photo grid in its arguments.
 */
public class PhotoList implements Serializable {
    /**
     * Serializing this needs the list and every PhotoItem in it to be serializable.
     */
    public List<PhotoItem> photos;
}
