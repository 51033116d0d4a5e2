/*
 * Static album settings: resource ids, an optional item animator and image loader, the media sort
 * order, and a lazily built shared executor.
 */
package app.album;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Comparator;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import app.imageload.AlbumImageLoader;
import media.SortableItem;

/**
 * album相关配置
 */
public final class AlbumConfig {
    public static final AlbumResources resources = new AlbumResources();
    public static volatile Executor executor;
    public static RecyclerView.ItemAnimator itemAnimator;
    public static AlbumImageLoader itemCache;
    public static Comparator<SortableItem> comparator = new DescendingByLongComparator();
    public static final AlbumConfig INSTANCE = new AlbumConfig();

    /**
     * Double-checked locking on the class lock means racing first callers create only one cached
     * thread pool, and the volatile field publishes it; a value already assigned to executor is
     * returned as is.
     */
    public static Executor getExecutor() {
        if (executor == null) {
            synchronized (AlbumConfig.class) {
                if (executor == null) {
                    executor = Executors.newCachedThreadPool();
                }
            }
        }
        return executor;
    }
}
