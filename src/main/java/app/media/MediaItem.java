package app.media;

import java.io.File;

/**
 * Holds one media file with its length, title, album and artist; the showInfo argument is not
 * stored.
 */
public class MediaItem
{
    public File file;

    public int length;

    public String title;
    public String album;
    public String artist;

    public MediaItem(File file, int length, String title, String album, String artist, boolean showInfo)
    {
        this.file = file;
        this.length = length;

        this.title = title;
        this.album = album;
        this.artist = artist;
    }
}
