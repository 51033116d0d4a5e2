package media;

import java.util.ArrayList;

import app.cache.MediaItem;

/**
 * One folder of the album: its name, the media in it and the key folders are sorted by (newest
 * first by default, see app.album.AlbumConfig.comparator).
 */
public class SortableItem {
    public String name;
    public long sortKey;
    public final ArrayList<MediaItem> items = new ArrayList<>();
}
