package groupsync;

/**
 * IntHolder holds an `int` value
 */
public final class IntHolder {
    /**
     * The held int value.
     */
    public int value = 0;

    /**
     * Create a holder for `int` parameter and init a default value `0`
     */
    public IntHolder() {
    }

    /**
     * Create a holder for `int` parameter with the default value `0`; the argument is ignored
     *
     * @param value ignored
     */
    public IntHolder(int value) {
    }
}
