package groupsync;

/**
 * LongHolder holds a `long` value
 */
public final class LongHolder {
    /**
     * The held long value.
     */
    public long value = 0L;
}
