package app.cache;

import java.util.concurrent.Callable;

/**
 * Fills in the metadata of a {@link MediaItem}, once per item.
 *
 * @see MediaMetadataReader
 */
public final class MediaMetadataTask implements Callable<Boolean> {

    public final MediaItem item;

    public MediaMetadataTask(final MediaItem item) {
        this.item = item;
    }

    @Override
    public Boolean call() {

        // Locking on the item means concurrent tasks for one item read its metadata only once.
        synchronized (item) {
            boolean filled = false;

            // The metadata is read only the first time
            if (!item.loaded) {
                filled = MediaMetadataReader.fillMetadata(item);
                // The flag is set even when nothing was filled, so a failed read is not retried.
                item.loaded = true;
            }

            return filled;
        }
    }
}
