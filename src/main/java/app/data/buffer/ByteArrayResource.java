/*
 * Wraps an already loaded byte array as a resource whose size is the array length and which holds
 * nothing to release.
 */
package app.data.buffer;

import androidx.annotation.NonNull;

import engine.Resource;
import com.bumptech.glide.util.Preconditions;

/**
 * Resource wrapping a resolved array of bytes.
 *
 */
public final class ByteArrayResource implements Resource<byte[]> {
    public final byte[] bytes;

    public ByteArrayResource(byte[] bytes) {
        // A null array is rejected here, so get and getSize can use the field without checks.
        Preconditions.checkNotNull(bytes);
        this.bytes = bytes;
    }

    @NonNull
    @Override
    public Class<byte[]> getResourceClass() {
        return byte[].class;
    }

    @NonNull
    @Override
    public byte[] get() {
        return bytes;
    }

    @Override
    public int getSize() {
        // A 1024-byte array reports 1024.
        return bytes.length;
    }

    @Override
    public void recycle() {
        // Do nothing.
    }
}
