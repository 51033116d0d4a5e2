// Stands in for Glide 4.12.0's RequestOptions under its shrunk name (the splash image options,
// the upgrade screen's transformed ID photos).
package h0;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.request.RequestOptions;

public class g_2 extends RequestOptions {
    @NonNull
    public static g_2 bitmapTransform(@NonNull Transformation<Bitmap> transformation) {
        return (g_2) new g_2().transform(transformation);
    }
}
