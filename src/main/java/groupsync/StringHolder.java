package groupsync;

/**
 * StringHolder holds a `String` value
 */
public final class StringHolder {
    /**
     * The held String value.
     */
    public String value = null;
}
