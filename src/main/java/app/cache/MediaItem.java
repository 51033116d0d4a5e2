package app.cache;

import android.content.ContentUris;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * One image or video of the device's media store, as the album lists it. Zero size, width, height
 * or duration, and orientation -1, mean not read yet (see MediaMetadataReader).
 */
public class MediaItem {
    public long id;
    // The folder, ending with a separator, and the file name
    public String path;
    public String name;
    public String mimeType;
    public long size;
    public int width;
    public int height;
    public int duration;
    // 1 when the picture is turned by 90 or 270 degrees, else 0
    public byte orientation = -1;
    public boolean isVideo;
    // Taken with the camera rather than picked from the store
    public boolean camera;
    public boolean checked;
    public boolean loaded;

    public Uri getUri() {
        return ContentUris.withAppendedId(isVideo ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                : MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof MediaItem && ((MediaItem) o).id == id && ((MediaItem) o).isVideo == isVideo;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(id) * 31 + (isVideo ? 1 : 0);
    }
}
