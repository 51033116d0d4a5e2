/*
 * Sits in front of another DataSource and remembers two of its answers: the item count, and the
 * last fetchCachedCount result along with the flag it was fetched for. acquire and tryAcquire
 * check the cached count first and skip the delegate once it is below one. remove, measure and
 * measureBytes clear both cached answers before forwarding, so the next query goes back to the
 * delegate. All cached data lives in the one CacheState held by state.
 */
package cache2;

import java.util.ArrayList;

import queue.DataSource;
import job.JobHolder;

/**
 * Wraps a {@link DataSource} and caches its count and last fetched value until the data changes.
 */
public final class CachedDataSource implements DataSource {
    /**
     * Null in either field means nothing is cached; a count that is present is trusted until
     * something clears it.
     */
    public static final class CacheState {
        public Integer count;
        public CachedValue last;

        public static final class CachedValue {
            public boolean flag;
            public Long result;

            public CachedValue(boolean z, Long l) {
                this.flag = z;
                this.result = l;
            }
        }
    }

    public final DataSource delegate;
    public final CacheState state = new CacheState();

    public CachedDataSource(DataSource dataSource) {
        delegate = dataSource;
    }

    @Override
    public JobHolder acquire(ArrayList arrayList, boolean z) {
        Integer num = this.state.count;
        // Example: with the count cached as 0, acquire returns null at once and does not call the
        // delegate until remove, measure or measureBytes clears the cache.
        if (num != null && num.intValue() < 1) {
            return null;
        }
        JobHolder acquire = this.delegate.acquire(arrayList, z);
        if (acquire == null) {
            // count() only queries the delegate when no count is cached, so a miss fills an empty
            // cache and otherwise leaves the cached value as it is.
            count();
        } else {
            Integer num2 = this.state.count;
            if (num2 != null) {
                // A successful acquire uses up one item, so a cached 3 becomes 2; a count that is
                // not cached stays null.
                this.state.count = Integer.valueOf(num2.intValue() - 1);
            }
        }
        return acquire;
    }

    @Override
    public int count() {
        if (this.state.count == null) {
            CacheState cacheState = this.state;
            cacheState.count = Integer.valueOf(this.delegate.count());
        }
        return this.state.count.intValue();
    }

    @Override
    public void remove(JobHolder jobHolder) {
        this.state.count = null;
        this.state.last = null;
        this.delegate.remove(jobHolder);
    }

    @Override
    public long measure(JobHolder jobHolder) {
        this.state.count = null;
        this.state.last = null;
        return this.delegate.measure(jobHolder);
    }

    @Override
    public long measureBytes(JobHolder jobHolder) {
        this.state.count = null;
        this.state.last = null;
        return this.delegate.measureBytes(jobHolder);
    }

    @Override
    public int tryAcquire(ArrayList arrayList, boolean z) {
        Integer num = this.state.count;
        if (num != null && num.intValue() < 1) {
            return 0;
        }
        int tryAcquire = this.delegate.tryAcquire(arrayList, z);
        if (tryAcquire == 0) {
            count();
        }
        return tryAcquire;
    }

    @Override
    public Long fetchCachedCount(boolean z) {
        CacheState.CachedValue cachedValue = this.state.last;
        if (cachedValue == null) {
            DataSource dataSource = this.delegate;
            CacheState cacheState = this.state;
            cacheState.last = new CacheState.CachedValue(z, dataSource.fetchCachedCount(z));
        } else if (z != cachedValue.flag) {
            Long fetchCachedCount = this.delegate.fetchCachedCount(z);
            CacheState.CachedValue cached = this.state.last;
            cached.flag = z;
            cached.result = fetchCachedCount;
        }
        return this.state.last.result;
    }
}
