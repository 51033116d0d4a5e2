package bitmap;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.util.Preconditions;

import engine.Resource;

/**
 * A bitmap resource shown as a drawable: each get makes a new drawable over the same bitmap, and
 * recycling recycles the bitmap resource.
 */
public final class BitmapDrawableResource implements Resource<BitmapDrawable> {
    public final Resources resources;
    public final Resource<Bitmap> bitmapResource;

    public BitmapDrawableResource(@NonNull Resources resources, @NonNull Resource<Bitmap> bitmapResource) {
        this.resources = Preconditions.checkNotNull(resources);
        this.bitmapResource = Preconditions.checkNotNull(bitmapResource);
    }

    @Override
    public Class<BitmapDrawable> getResourceClass() {
        return BitmapDrawable.class;
    }

    @Override
    public BitmapDrawable get() {
        return new BitmapDrawable(resources, bitmapResource.get());
    }

    @Override
    public int getSize() {
        return bitmapResource.getSize();
    }

    @Override
    public void recycle() {
        bitmapResource.recycle();
    }
}
