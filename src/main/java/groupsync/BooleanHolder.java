package groupsync;

/**
 * BooleanHolder holds a `boolean` value
 */
public final class BooleanHolder {
    /**
     * The held boolean value.
     */
    public boolean value = false;

    /**
     * Create a holder for `boolean` parameter and init a default value `false`
     */
    public BooleanHolder() {
    }

    /**
     * Create a holder for `boolean` parameter with the default value `false`; the argument is ignored
     *
     * @param value ignored
     */
    public BooleanHolder(int value) {
    }

    /**
     * Create a holder for `boolean` parameter with the given initial value
     *
     * @param value initial value
     */
    public BooleanHolder(boolean value) {
        this.value = value;
    }
}
