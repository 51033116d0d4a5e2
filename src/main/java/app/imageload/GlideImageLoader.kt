/*
 * Loads a media item into an ImageView through Glide, choosing bitmap, GIF or drawable decoding,
 * and counts every call in a process-wide counter.
 */
package app.imageload

import android.annotation.SuppressLint
import android.widget.ImageView
import app.cache.MediaItem
import app.imageload.AlbumImageLoader
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

object GlideImageLoader : AlbumImageLoader {

    /**
     * Incremented on every load and never reset here, so the threshold below, once passed, applies
     * to all later loads.
     */
    @JvmField
    var loadCount = 0

    @SuppressLint("CheckResult")
    override fun load(data: MediaItem, imageView: ImageView, viewportSized: Boolean) {
        loadCount++
        val requestBuilder = when {
            // Viewport-sized loads always decode to a bitmap, even for GIFs, so only full-size
            // loads of image/gif can animate.
            viewportSized -> Glide.with(imageView).asBitmap()
            data.mimeType == "image/gif" -> Glide.with(imageView).asGif()
            else -> Glide.with(imageView).asDrawable()
        }

        val request = requestBuilder.load(data.getUri())

        // Non-animated loads get both byte options cleared
        if (viewportSized || data.mimeType != "image/gif") {
            request.set(ImageLoadOptions.PRIMARY_FLAG, 0.toByte())
            request.set(ImageLoadOptions.SECONDARY_FLAG, 0.toByte())
        }

        // After more than 300 loads a different disk cache strategy is used
        if (loadCount > 300) {
            // From the 301st call on, Glide neither writes to nor reads from its disk cache for
            // these requests.
            request.diskCacheStrategy(DiskCacheStrategy.NONE)
        }
        request.into(imageView)
    }

}
