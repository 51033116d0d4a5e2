/*
 * Produces the raw bytes of a GIF resource from its data buffer. It reuses the buffer's backing
 * array only when the array spans exactly the whole buffer; otherwise it copies from the start up
 * to the limit into a new array.
 */
package transcode;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.data.buffer.ByteArrayResource;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import engine.Resource;
import resource.transform.Options;
import util.ByteBuffers;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class GifBytesTranscoder implements ResourceTranscoder<GifDrawable, byte[]> {
    public GifBytesTranscoder() {
        super();
    }

    @Override
    @Nullable
    public Resource<byte[]> transcode(@NonNull Resource<GifDrawable> resource, @NonNull Options options) {
        // Takes a read-only view so that the GIF's own buffer position and limit are left alone.
        ByteBuffer buffer = resource.get().getBuffer().asReadOnlyBuffer();
        ByteBuffers.ArrayView arrayView;
        // The fast path needs a writable buffer with an accessible backing array.
        if (!buffer.isReadOnly() && buffer.hasArray()) {
            byte[] array = buffer.array();
            int arrayOffset = buffer.arrayOffset();
            int limit = buffer.limit();
            arrayView = new ByteBuffers.ArrayView(array, arrayOffset, limit);
        }
        else {
            arrayView = null;
        }

        byte[] bytes;
        // The backing array can be used as is only when it covers the whole buffer
        if (arrayView != null && arrayView.offset == 0 && arrayView.limit == arrayView.data.length) {
            bytes = buffer.array();
        }
        else {
            // Another view is used here so that moving its position does not touch the buffer
            // above.
            ByteBuffer copy = buffer.asReadOnlyBuffer();
            // The array is sized to the limit, e.g. a limit of 1024 gives a 1024-byte array.
            bytes = new byte[copy.limit()];
            ((Buffer) copy).position(0);
            // The position is reset to 0 first, so the copy starts at the first byte whatever
            // position the view had.
            copy.get(bytes);
        }

        return new ByteArrayResource(bytes);
    }
}
