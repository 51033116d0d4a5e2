/*
 * Turns a bitmap resource into encoded image bytes: the bitmap is compressed into an in-memory
 * stream, released, and its bytes are wrapped as a new resource.
 */
package transcode;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.data.buffer.ByteArrayResource;
import engine.Resource;
import resource.transform.Options;

import java.io.ByteArrayOutputStream;

public final class BitmapBytesTranscoder implements ResourceTranscoder<Bitmap, byte[]> {
    public final int quality;
    public final Bitmap.CompressFormat format;

    public BitmapBytesTranscoder() {
        super();
        // Every instance encodes at full JPEG quality; this constructor offers no other setting.
        this.format = Bitmap.CompressFormat.JPEG;
        this.quality = 100;
    }

    @Override
    @Nullable
    public Resource<byte[]> transcode(@NonNull Resource<Bitmap> resource, @NonNull Options options) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        resource.get().compress(this.format, this.quality, stream);
        // The bitmap is recycled only after compress has written its bytes to the stream; the
        // returned resource does not depend on it.
        resource.recycle();
        return new ByteArrayResource(stream.toByteArray());
    }
}
