/*
 * Stands in for: the video cache library's (AndroidVideoCache) LruDiskUsage, which the registry
 * does not serve: touching a cached file marks it used now, then the oldest files in its folder
 * are deleted until the rest is accepted.
 */
package cache;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class DiskUsageTracker {
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    /** Whether the cache may keep a file with this total size and count. */
    protected abstract boolean accept(File file, long totalSize, int totalCount);

    public class TouchTask implements Callable<Void> {
        private final File file;

        public TouchTask(File file) {
            this.file = file;
        }

        @Override
        public Void call() throws IOException {
            touch(file);
            return null;
        }
    }

    void touch(File file) throws IOException {
        if (file.exists() && !file.setLastModified(System.currentTimeMillis())) {
            throw new IOException("Error set last modified date to " + file);
        }
        File[] listed = file.getParentFile() == null ? null : file.getParentFile().listFiles();
        if (listed == null) {
            return;
        }
        List<File> files = new ArrayList<>();
        for (File f : listed) {
            if (f.isFile() && !f.getName().endsWith(".download")) {
                files.add(f);
            }
        }
        File[] sorted = files.toArray(new File[0]);
        Arrays.sort(sorted, (a, b) -> Long.compare(a.lastModified(), b.lastModified()));
        long totalSize = 0;
        for (File f : sorted) {
            totalSize += f.length();
        }
        int totalCount = sorted.length;
        for (File f : sorted) {
            if (!accept(f, totalSize, totalCount)) {
                long size = f.length();
                if (f.delete()) {
                    totalCount--;
                    totalSize -= size;
                }
            }
        }
    }
}
