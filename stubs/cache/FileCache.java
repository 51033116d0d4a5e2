/*
 * Stands in for: the disk usage the video cache library (AndroidVideoCache) is configured with,
 * which the registry does not serve: the size-limited cache at the 1 GB the caller asks for.
 */
package cache;

public final class FileCache extends SizeLimit {
    public FileCache() {
        super(1073741824L);
    }
}
