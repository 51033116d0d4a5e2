package imageload;

import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Size;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import java.io.IOException;

import app.imageload.CompatHelper;

/**
 * Decodes a media Uri into the system's thumbnail of the requested size, held in Glide's bitmap
 * pool.
 */
public final class BitmapResourceDecoder implements ResourceDecoder<Uri, Bitmap> {
    public final BitmapPool bitmapPool;

    public BitmapResourceDecoder(BitmapPool bitmapPool) {
        this.bitmapPool = bitmapPool;
    }

    @Override
    public boolean handles(@NonNull Uri source, @NonNull Options options) {
        return true;
    }

    @Nullable
    @Override
    public Resource<Bitmap> decode(@NonNull Uri source, int width, int height, @NonNull Options options) throws IOException {
        Bitmap bitmap = CompatHelper.loadThumbnail(Utils.getApp().getContentResolver(), source, new Size(width, height));
        return BitmapResource.obtain(bitmap, bitmapPool);
    }
}
