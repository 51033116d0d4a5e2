// Stands in for Glide 4.12.0's DiskCacheStrategy under its shrunk name: a ALL, b NONE.
package s;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public final class m_2 {
    public static final DiskCacheStrategy a = DiskCacheStrategy.ALL;

    public static final DiskCacheStrategy b = DiskCacheStrategy.NONE;
}
