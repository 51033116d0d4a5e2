/*
 * Glide model loader that accepts a Base64Mode only when its doc id is non-empty, and builds a
 * load backed by Base64DocFetcher.
 */
package app.image.base64;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.signature.ObjectKey;

import com.huawei.image.glide.Base64Mode;

import java.nio.ByteBuffer;

import com.bumptech.glide.load.Options;

public final class Base64ModelLoader implements ModelLoader<Base64Mode, ByteBuffer> {

    @Override
    public final boolean handles(@NonNull Base64Mode base64Model) {
        String docId = base64Model.getDocId();
        return !TextUtils.isEmpty(docId);
    }

    @Nullable
    @Override
    public final LoadData<ByteBuffer> buildLoadData(
            @NonNull Base64Mode base64Model,
            int width,
            int height,
            @NonNull Options options) {

        // The cache key is the Base64Mode itself, so cache hits depend on its equals and hashCode;
        // width, height and options are not used.
        return new LoadData<ByteBuffer>(new ObjectKey(base64Model), new Base64DocFetcher(base64Model));
    }
}
