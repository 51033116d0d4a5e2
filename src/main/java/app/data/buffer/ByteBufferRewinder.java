/*
 * Lets a loader read the same ByteBuffer again from its start. The nested Factory wraps the
 * incoming data in a rewinder, and each rewindAndGet call moves the position back to zero before
 * returning that same buffer.
 */
package app.data.buffer;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.data.DataRewinder;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * Rewinds and returns the given {@link ByteBuffer}.
 *
 */
public final class ByteBufferRewinder implements DataRewinder {
    public final ByteBuffer buffer;

    public ByteBufferRewinder(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    /**
     * Setting the position to 0 undoes whatever an earlier reader consumed; the limit is left
     * unchanged.
     */
    @NonNull
    @Override
    public Object rewindAndGet() throws IOException {
        ((Buffer) buffer).position(0);
        return buffer;
    }

    @Override
    public void cleanup() {
        // Do nothing.
    }

    public static final class Factory implements DataRewinder.Factory {
        @NonNull
        @Override
        public DataRewinder build(Object data) {
            // The data is cast without a check, so it must be a ByteBuffer, as getDataClass
            // declares, or a ClassCastException is thrown.
            return new ByteBufferRewinder((ByteBuffer) data);
        }

        @NonNull
        @Override
        public Class<ByteBuffer> getDataClass() {
            return ByteBuffer.class;
        }
    }
}
