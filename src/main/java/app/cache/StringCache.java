package app.cache;

/**
 * Hash-based cache that hands out one shared instance for equal strings.
 */
public final class StringCache {
    /**
     * A cached string instance.
     */
    public static final class Entry {
        /**
         * The spread hash code, cached.
         */
        public final int hash;

        /**
         * The next chain link for this bucket.
         */
        public Entry next;

        /**
         * The cached string.
         */
        public final String value;

        /**
         * Constructor. Called from {@link StringCache#intern(java.lang.String)}.
         */
        public Entry(int hash, String value, Entry next) {
            this.hash = hash;
            this.value = value;
            this.next = next;
        }
    }

    /**
     * The string instances.
     */
    public Entry[] table;

    /**
     * The number of instances currently in the cache.
     */
    public int count;

    /**
     * Construct a new instance.
     */
    public StringCache() {
        table = new Entry[16];
    }

    /**
     * Intern a string. Returns the cached instance equal to in, adding in to the cache if no
     * such instance exists yet.
     *
     * @param in An input string. Null or empty input gives "".
     * @return An interned string equal to in. This will not be null.
     */
    public String intern(String in) {
        // Null and empty input are never stored and do not change count.
        if ((in == null) || in.isEmpty()) {
            return "";
        }

        // Fold the high 16 bits into the low ones, because the bucket index keeps only the low
        // bits. With 16 buckets only hash & 15 is used.
        final int hash = in.hashCode() ^ (in.hashCode() >>> 16); // Mix the high bits into the low ones.
        Entry entry = null;
        // The table length starts at 16 and only doubles, so it is always a power of two and hash
        // & (length - 1) is a valid index.
        for (entry = table[hash & (table.length - 1)]; entry != null; entry = entry.next) {
            // Comparing the stored hash first skips equals() for most entries in the chain that do
            // not match.
            if ((entry.hash == hash) && entry.value.equals(in)) {
                break;
            }
        }
        if (entry != null) {
            // Cache hit.
            in = entry.value;
        } else {
            // No match in the cache.
            int index;

            // Set in as the new cached value. Grow the table if needed.
            if (count >= ((table.length >> 2) * 3)) {
                final Entry[] newTable = new Entry[table.length << 1];
                final int mask = newTable.length - 1;

                for (int i = 0, n = table.length; i < n; i++) {
                    Entry e = table[i];
                    while (e != null) {
                        final Entry next = e.next;
                        final int ehash = e.hash;
                        final int eindex = ehash & mask;
                        // Moving entries reverses their order within each new bucket. Lookups use
                        // equality, so the order does not matter.
                        e.next = newTable[eindex];
                        newTable[eindex] = e;
                        e = next;
                    }
                }
                table = newTable;
                // Recompute the index with the new mask. The old index may point to the wrong
                // bucket after the resize.
                index = hash & mask;
            } else {
                index = hash & (table.length - 1);
            }
            // The new entry becomes the head of its bucket's chain.
            table[index] = new Entry(hash, in, table[index]);
            count++;
        }
        return in;
    }
}
