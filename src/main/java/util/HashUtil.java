package util;

/**
 * Hash codes of the image loader's keys.
 */
public final class HashUtil {
    private HashUtil() {
    }

    /** Folds value into the start hash 17, then object's hash into that. */
    public static int hash(int value, Object object) {
        int accumulator = 31 * 17 + value;
        return 31 * accumulator + (object == null ? 0 : object.hashCode());
    }
}
