/*
 * Factory that Glide calls to get the Base64Mode-to-ByteBuffer loader; each build returns a new
 * Base64ModelLoader, and teardown has nothing to release.
 */
package app.image.base64;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import com.huawei.image.glide.Base64Mode;

import java.nio.ByteBuffer;

public final class Base64ModelLoaderFactory implements ModelLoaderFactory<Base64Mode, ByteBuffer> {

    @Override
    public final void teardown() {
        // empty
    }

    @Override
    public final ModelLoader<Base64Mode, ByteBuffer> build(MultiModelLoaderFactory multiFactory) {
        return new Base64ModelLoader();
    }
}
