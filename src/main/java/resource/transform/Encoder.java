package resource.transform;

import androidx.annotation.NonNull;

import java.io.File;

/**
 * Writes data to a file of the disk cache; returns whether it was written.
 */
public interface Encoder<T> {
    boolean encode(@NonNull T data, @NonNull File file, @NonNull Options options);
}
