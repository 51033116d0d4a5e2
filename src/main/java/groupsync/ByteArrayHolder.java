package groupsync;

/**
 * ByteArrayHolder holds a `byte[]` value
 */
public final class ByteArrayHolder {
    /**
     * The held byte[] value.
     */
    public byte[] value = null;
}
