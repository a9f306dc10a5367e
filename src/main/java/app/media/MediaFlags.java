package app.media;

import java.io.File;

/**
 * Holds one file's selected and hidden flags.
 */
public class MediaFlags
{
    public File file;

    public boolean selected;
    public boolean hidden;

    public MediaFlags(File file, boolean selected, boolean hidden)
    {
        this.file = file;
        this.selected = selected;
        this.hidden = hidden;
    }
}
