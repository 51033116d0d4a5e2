package groupsync;

/**
 * ShortHolder holds a `short` value
 */
public final class ShortHolder {
    /**
     * The held short value.
     */
    public short value = 0;
}
