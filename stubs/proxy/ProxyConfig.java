/*
 * Stands in for: the video cache library's (AndroidVideoCache) Config, which the registry does not
 * serve.
 */
package proxy;

import java.io.File;

import cache.DiskUsageTracker;
import data.holder.MapHolder;
import naming.UrlFileNameGenerator;
import storage.SourceInfoStore;

public final class ProxyConfig {
    public final File cacheRoot;
    public final UrlFileNameGenerator fileNameGenerator;
    public final DiskUsageTracker diskUsage;
    public final SourceInfoStore sourceInfoStore;
    /** Gives the headers each request to the source carries. */
    public final MapHolder headersProvider;

    public ProxyConfig(File cacheRoot, UrlFileNameGenerator fileNameGenerator, DiskUsageTracker diskUsage,
            SourceInfoStore sourceInfoStore, MapHolder headersProvider) {
        this.cacheRoot = cacheRoot;
        this.fileNameGenerator = fileNameGenerator;
        this.diskUsage = diskUsage;
        this.sourceInfoStore = sourceInfoStore;
        this.headersProvider = headersProvider;
    }
}
