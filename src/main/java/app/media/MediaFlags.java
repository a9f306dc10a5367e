package app.media;

import java.io.File;

/**
 * Holds one file with its selected flag and whether its info overlay shows.
 */
public class MediaFlags
{
    public File file;

    public boolean selected;
    public boolean showInfo;

    public MediaFlags(File file, boolean selected, boolean showInfo)
    {
        this.file = file;
        this.selected = selected;
        this.showInfo = showInfo;
    }
}
