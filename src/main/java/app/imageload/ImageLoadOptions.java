package app.imageload;

import com.bumptech.glide.load.Option;

/**
 * The two byte options GlideImageLoader clears on still (non-animated) loads; both default to 0.
 */
public final class ImageLoadOptions {
    public static final Option<Byte> PRIMARY_FLAG = Option.memory("app.imageload.ImageLoadOptions.PRIMARY_FLAG", (byte) 0);

    public static final Option<Byte> SECONDARY_FLAG = Option.memory("app.imageload.ImageLoadOptions.SECONDARY_FLAG", (byte) 0);

    private ImageLoadOptions() {
    }
}
