/*
 * Fills in size, width, height, orientation and video duration of a MediaItem where they are still
 * unknown, treating 0 as unknown and -1 as unknown orientation. fillMetadata is the entry point:
 * it reads the size from disk, then sends images to readBitmapBounds and videos to
 * readVideoMetadata, logs any failure and finally substitutes defaults. Orientation ends as 1 when
 * the media is turned by 90 or 270 degrees and 0 otherwise.
 */
package app.cache;

import app.click.SystemUtils;

import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.text.TextUtils;

import androidx.exifinterface.media.ExifInterface;

import com.huawei.kbz.chat.chat_room.ChatLogger;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads the metadata of a media item that the album UI needs.
 *
 * @see MediaItem
 */
public final class MediaMetadataReader {

    /**
     * Returns true when any field was written. It returns false at once when the size is still 0
     * after reading, so an empty or absent file gets no dimensions; when storage is not readable
     * the size step is skipped and only the second step decides the result.
     */
    public static boolean fillMetadata(MediaItem item) {
        boolean filled = false;

        // Read the file size when it is not known yet
        if (item.size == 0 && SystemUtils.isExternalStorageReadable()) {
            try {
                // The path field is joined directly to the name, so it must already end with a
                // separator for the length to come from the right file.
                File mediaFile = new File(item.path + item.name);
                item.size = mediaFile.length();
                filled = true;
            } catch (Throwable ignored) {}

            if (item.size == 0) {
                return false;
            }
        }

        // Read missing metadata and fall back to defaults where it stays unknown
        if (item.width == 0 || item.height == 0 || item.orientation == -1
                || (item.isVideo && item.duration == 0)) {

            // Exceptions from either reader, including a stream that can't be opened or an
            // unparsable number, are only logged, so the defaults below still apply.
            try {
                if (item.isVideo) {
                    readVideoMetadata(item);
                } else {
                    readBitmapBounds(item);
                }
            } catch (Throwable e) {
                ChatLogger.logErrorWithTag("Album", e.getMessage());
            }

            // Fallback portrait size: media whose bounds stayed unknown is laid out as 1080 by
            // 1920.
            if (item.width == 0) {
                item.width = 1080;
            }
            if (item.height == 0) {
                item.height = 1920;
            }
            if (item.orientation == -1) {
                item.orientation = 0;
            }
            filled = true;
        }

        return filled;
    }

    /**
     * Reads orientation and pixel size in two passes over two separate streams, because the EXIF
     * read consumes the first one. An EXIF failure only resets orientation to 0, but a failure to
     * open the second stream throws FileNotFoundException to the caller.
     */
    public static void readBitmapBounds(MediaItem item) throws FileNotFoundException {
        // Read the EXIF orientation to tell whether the image is rotated by 90 or 270 degrees
        Uri uri = item.getUri();
        InputStream is = null;
        try {
            is = SystemUtils.appContext.getContentResolver().openInputStream(uri);
            if (is != null) {
                ExifInterface exif = new ExifInterface(is);

                int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, -1);
                // EXIF orientation values 5 to 8 transpose the image, so they map to 1; values 1
                // to 4 and the missing value -1 map to 0.
                item.orientation = (byte) ((orientation >= 5) ? 1 : 0);
            } else {
                item.orientation = 0;
            }
        } catch (Throwable e) {
            ChatLogger.logErrorWithTag("Album", e.getMessage());

            item.orientation = 0;
        } finally {
            SystemUtils.closeQuietly(is);
        }

        // Get the real size by reading the 'outWidth' and 'outHeight' fields
        BitmapFactory.Options options = new BitmapFactory.Options();
        // With inJustDecodeBounds only the header is parsed and no pixels are allocated;
        // decodeStream returns null but fills outWidth and outHeight.
        options.inJustDecodeBounds = true;

        is = SystemUtils.appContext.getContentResolver().openInputStream(uri);
        try {
            BitmapFactory.decodeStream(is, null, options);

            item.width = options.outWidth;
            item.height = options.outHeight;
        } finally {
            SystemUtils.closeQuietly(is);
        }
    }

    /**
     * Fills duration, orientation and size from the video's container metadata; the retriever is
     * released in the finally block on every path.
     */
    public static void readVideoMetadata(MediaItem item) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(SystemUtils.appContext, item.getUri());

            if (item.duration == 0) {
                try {
                    String duration = retriever.extractMetadata(
                            MediaMetadataRetriever.METADATA_KEY_DURATION);
                    if (!TextUtils.isEmpty(duration)) {
                        item.duration = Integer.parseInt(duration);
                    }
                } catch (Exception e) {
                    ChatLogger.logErrorWithTag("Album", e.getMessage());
                }
            }

            // The orientation seen on entry is kept so that the size check below can tell a
            // rotation was just discovered.
            byte originalOrientation = item.orientation;
            if (originalOrientation == -1) {
                String rotation = retriever.extractMetadata(
                        MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);

                if (!TextUtils.isEmpty(rotation)) {
                    int degrees = Integer.parseInt(rotation);

                    // For example a rotation of "90" gives 1 and "180" gives 0; an empty rotation
                    // leaves orientation at -1 for the caller's default.
                    item.orientation = (degrees == 90 || degrees == 270)
                            ? (byte) 1 : 0;
                }
            }

            // Size is also re-read when this call has just found a 90 or 270 degree rotation,
            // replacing any width and height already set; both values are written only when both
            // are present.
            if (item.width == 0 || item.height == 0
                    || (originalOrientation == -1 && item.orientation == 1)) {

                String width = retriever.extractMetadata(
                        MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
                String height = retriever.extractMetadata(
                        MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);

                if (!TextUtils.isEmpty(width) && !TextUtils.isEmpty(height)) {
                    item.width = Integer.parseInt(width);
                    item.height = Integer.parseInt(height);
                }
            }
        } finally {
            try {
                retriever.release();
            } catch (IOException e) {
                ChatLogger.logError(e.getMessage());
            }
        }
    }
}
