/*
 * Stands in for: the video cache library's (AndroidVideoCache) TotalSizeLruDiskUsage, which the
 * registry does not serve: keeps the cache folder under a total size.
 */
package cache;

import java.io.File;

public class SizeLimit extends DiskUsageTracker {
    private final long maxSize;

    public SizeLimit(long maxSize) {
        if (maxSize <= 0) {
            throw new IllegalArgumentException("Max size must be positive number!");
        }
        this.maxSize = maxSize;
    }

    @Override
    protected boolean accept(File file, long totalSize, int totalCount) {
        return totalSize <= maxSize;
    }
}
