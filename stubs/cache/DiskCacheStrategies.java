// Stands in for Glide 4.12.0's DiskCacheStrategy constants under the shrunk name the app uses.
package cache;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public final class DiskCacheStrategies {
    public static final DiskCacheStrategy NONE = DiskCacheStrategy.NONE;

    public static final DiskCacheStrategy CACHE_ALL = DiskCacheStrategy.ALL;

    public static final DiskCacheStrategy CACHE_STRATEGY = DiskCacheStrategy.RESOURCE;
}
