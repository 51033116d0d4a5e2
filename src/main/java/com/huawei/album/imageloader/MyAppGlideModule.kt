/*
 * Configures Glide so that both String and Uri models load Uri data, which a custom decoder then
 * turns into Bitmaps. Strings go through UriStringModelLoader and Uris through UriModelLoader, and
 * BitmapResourceDecoder draws on Glide's shared bitmap pool.
 */
package com.huawei.album.imageloader

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.bumptech.glide.module.AppGlideModule
import imageload.BitmapResourceDecoder
import app.imageload.UriModelLoader
import app.imageload.UriStringModelLoader

class MyAppGlideModule : AppGlideModule() {
    override fun registerComponents(
        context: Context,
        glide: Glide,
        registry: Registry
    ) {
        registry.append(
            String::class.java,
            Uri::class.java,
            UriStringModelLoader.Factory()
        )
        registry.append(
            Uri::class.java,
            Uri::class.java,
            UriModelLoader.Factory()
        )

        val decoder = BitmapResourceDecoder(glide.bitmapPool)
        // Put the Uri -> Bitmap decoder ahead of the existing ones in the "Bitmap" bucket
        registry.prepend(Registry.BUCKET_BITMAP, Uri::class.java, Bitmap::class.java, decoder)
    }

    /**
     * Nothing is set here, so the builder keeps Glide's default options.
     */
    override fun applyOptions(
        context: Context,
        builder: GlideBuilder
    ) {
    }
}
