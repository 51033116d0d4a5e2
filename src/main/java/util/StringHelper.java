package util;

/**
 * String checks: isEmpty("") and isEmpty(null) are true.
 */
public final class StringHelper {
    private StringHelper() {
    }

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }
}
