package app.media;

import java.io.File;

/**
 * Holds one listed file with its entry count, title, info line and date; the showInfo argument is
 * not stored.
 */
public class MediaItem
{
    public File file;

    public int length;

    public String title;
    public String info;
    public String date;

    public MediaItem(File file, int length, String title, String info, String date, boolean showInfo)
    {
        this.file = file;
        this.length = length;

        this.title = title;
        this.info = info;
        this.date = date;
    }
}
