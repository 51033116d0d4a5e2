package app.imageload;

import android.widget.ImageView;

import app.cache.MediaItem;

/**
 * Loads an album item's picture into a view; viewportSized asks for a still picture sized to the
 * view (thumbnails), else the item is shown as it is (a GIF animates).
 */
public interface AlbumImageLoader {
    void load(MediaItem data, ImageView imageView, boolean viewportSized);
}
