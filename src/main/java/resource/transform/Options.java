/*
 * Holds per-load option values keyed by Option, falls back to each option's default when a value
 * is unset, and feeds every set value into the disk cache key. Two Options compare and hash alike
 * when their value maps are equal.
 */
package resource.transform;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;

/**
 * The option values of one load; each option feeds its value into the cache key.
 */
public final class Options implements Key {
    private final ArrayMap<Option<?>, Object> values = new ArrayMap<>();

    @NonNull
    public <T> Options set(@NonNull Option<T> option, @NonNull T value) {
        values.put(option, value);
        return this;
    }

    @SuppressWarnings("unchecked")
    public <T> T get(@NonNull Option<T> option) {
        // containsKey is checked instead of testing get for null, so an unset option yields its
        // default value.
        return values.containsKey(option) ? (T) values.get(option) : option.value;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        for (int i = 0; i < values.size(); i++) {
            Option<Object> option = (Option<Object>) values.keyAt(i);
            // Each option's key bytes are encoded once, cached on the Option itself, and reused by
            // later key updates.
            if (option.keyBytes == null) {
                option.keyBytes = option.key.getBytes(CHARSET);
            }
            option.updater.update(option.keyBytes, values.valueAt(i), messageDigest);
        }
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Options && values.equals(((Options) o).values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }
}
