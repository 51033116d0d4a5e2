package app.imageload

import com.bumptech.glide.load.Option

/**
 * The album loader's two byte flags of a request; a still (non-animated) load sets both to 0.
 * They are memory options: part of the memory cache key, not of the disk cache key.
 */
object ImageLoadOptions {
    @JvmField
    val PRIMARY_FLAG: Option<Byte> = Option.memory("app.imageload.ImageLoadOptions.PrimaryFlag", 1.toByte())

    @JvmField
    val SECONDARY_FLAG: Option<Byte> = Option.memory("app.imageload.ImageLoadOptions.SecondaryFlag", 1.toByte())
}
