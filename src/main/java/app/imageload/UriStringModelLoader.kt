/*
 * Lets Glide accept media-store Uri strings as models, turning each into Uri data at fetch time,
 * with a cache key built from the raw string.
 */
package app.imageload

import android.net.Uri
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import app.signature.ObjectKey

class UriStringModelLoader : ModelLoader<String, Uri> {

    override fun handles(model: String) =
        model.startsWith("content://media/")

    /**
     * The key wraps the string as given rather than a parsed Uri, and the size and options are
     * ignored.
     */
    override fun buildLoadData(
        model: String,
        width: Int,
        height: Int,
        options: Options
    ) = ModelLoader.LoadData(ObjectKey(model), StringUriFetcher(model))

    class Factory : ModelLoaderFactory<String, Uri> {
        // Each build returns a new loader that holds no state, so teardown has nothing to release.
        override fun build(multiFactory: MultiModelLoaderFactory) = UriStringModelLoader()
        override fun teardown() {}
    }

}
