/*
 * Lets Glide accept media-store content Uris as models and emit them unchanged as Uri data, with a
 * cache key built from the Uri.
 */
package app.imageload

import android.net.Uri
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import app.signature.ObjectKey

class UriModelLoader : ModelLoader<Uri, Uri> {

    override fun handles(model: Uri) =
        model.toString().startsWith("content://media/")

    /**
     * Width, height and options do not affect the result, so every size requested for one Uri gets
     * the same key and fetcher.
     */
    override fun buildLoadData(
        model: Uri,
        width: Int,
        height: Int,
        options: Options
    ) = ModelLoader.LoadData(ObjectKey(model), UriFetcher(model))

    class Factory : ModelLoaderFactory<Uri, Uri> {
        // Each build returns a new loader that holds no state, so teardown has nothing to release.
        override fun build(multiFactory: MultiModelLoaderFactory) = UriModelLoader()
        override fun teardown() {}
    }

}
