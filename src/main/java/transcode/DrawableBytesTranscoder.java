/*
 * Encodes a drawable resource to bytes by sending it to one of two delegate transcoders. A
 * BitmapDrawable's bitmap is wrapped with the bitmap pool and sent to the bitmap transcoder. A
 * GifDrawable resource goes unchanged to the GIF transcoder. Any other drawable type gives null,
 * so callers must be ready for no result.
 */
package transcode;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import bitmap.BitmapResource;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import engine.Resource;
import resource.transform.Options;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

public final class DrawableBytesTranscoder implements ResourceTranscoder<Drawable, byte[]> {
    public final BitmapPool bitmapPool;
    public final ResourceTranscoder<Bitmap, byte[]> bitmapTranscoder;
    public final ResourceTranscoder<GifDrawable, byte[]> gifTranscoder;

    /**
     * Takes the concrete transcoder classes, but stores them only through the interface.
     */
    public DrawableBytesTranscoder(@NonNull BitmapPool bitmapPool, @NonNull BitmapBytesTranscoder bitmapTranscoder, @NonNull GifBytesTranscoder gifTranscoder) {
        super();
        this.bitmapPool = bitmapPool;
        this.bitmapTranscoder = bitmapTranscoder;
        this.gifTranscoder = gifTranscoder;
    }

    @Override
    @Nullable
    public Resource<byte[]> transcode(@NonNull Resource<Drawable> resource, @NonNull Options options) {
        ResourceTranscoder transcoder;
        Resource toTranscode;
        Drawable drawable = resource.get();
        if (drawable instanceof BitmapDrawable) {
            // Only the bitmap is passed on, wrapped as a new resource, so the bitmap transcoder
            // never sees the drawable.
            toTranscode = (Resource) BitmapResource.obtain(((BitmapDrawable) drawable).getBitmap(), this.bitmapPool);
            transcoder = this.bitmapTranscoder;
        }
        else if (drawable instanceof GifDrawable) {
            // The drawable resource is passed as is, because its object is already the GifDrawable
            // the GIF transcoder expects.
            toTranscode = resource;
            transcoder = this.gifTranscoder;
        }
        else {
            // Any other drawable type, such as a plain colour drawable, is not transcoded.
            return null;
        }

        // Raw types let one call serve both branches; each pairing is correct only because of the
        // instanceof checks above.
        return transcoder.transcode(toTranscode, options);
    }
}
