/*
 * Wraps one bitmap together with the pool it returns to. get hands out the same bitmap every time,
 * getSize reports its byte count, and recycle gives the bitmap back to the pool for reuse instead
 * of freeing it.
 */
package bitmap;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.util.Preconditions;
import com.bumptech.glide.util.Util;

import engine.Resource;

/**
 * A bitmap held for the image loader; recycling gives it back to the pool.
 */
public final class BitmapResource implements Resource<Bitmap> {
    public final Bitmap bitmap;
    public final BitmapPool bitmapPool;

    public BitmapResource(@NonNull Bitmap bitmap, @NonNull BitmapPool bitmapPool) {
        // Both checks throw with the given message on null, so a bitmap that may be null goes
        // through obtain instead.
        this.bitmap = Preconditions.checkNotNull(bitmap, "Bitmap must not be null");
        this.bitmapPool = Preconditions.checkNotNull(bitmapPool, "BitmapPool must not be null");
    }

    /** Null for a null bitmap. */
    @Nullable
    public static BitmapResource obtain(@Nullable Bitmap bitmap, @NonNull BitmapPool bitmapPool) {
        return bitmap == null ? null : new BitmapResource(bitmap, bitmapPool);
    }

    @Override
    public Class<Bitmap> getResourceClass() {
        return Bitmap.class;
    }

    @Override
    public Bitmap get() {
        return bitmap;
    }

    @Override
    public int getSize() {
        // Worked out from the bitmap on each call; a 100x100 ARGB_8888 bitmap gives 40000 bytes.
        return Util.getBitmapByteSize(bitmap);
    }

    @Override
    public void recycle() {
        // After this the pool owns the bitmap and may hand it to another request, so get must not
        // be used again.
        bitmapPool.put(bitmap);
    }
}
