/*
 * Wraps a bitmap resource as a BitmapDrawable resource, tied to the Resources given at
 * construction. The bitmap is not converted or encoded.
 */
package transcode;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import bitmap.BitmapDrawableResource;
import engine.Resource;
import resource.transform.Options;

public final class BitmapDrawableTranscoder implements ResourceTranscoder<Bitmap, BitmapDrawable> {
    public final Resources resources;

    public BitmapDrawableTranscoder(@NonNull Resources resources) {
        super();
        this.resources = resources;
    }

    @Override
    @Nullable
    public Resource<BitmapDrawable> transcode(@NonNull Resource<Bitmap> resource, @NonNull Options options) {
        Resource<BitmapDrawable> drawableResource;
        // A null input gives a null result instead of throwing, even though the parameter is
        // marked non-null.
        if (resource == null) {
            drawableResource = null;
        }
        else {
            // Passes the Resources along with the bitmap resource, so the wrapper can build its
            // drawable from them.
            drawableResource = new BitmapDrawableResource(this.resources, resource);
        }

        return drawableResource;
    }
}
