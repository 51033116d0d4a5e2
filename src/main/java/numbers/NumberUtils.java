package numbers;

/**
 * Checks on number text typed by the user.
 */
public final class NumberUtils {
    private NumberUtils() {
    }

    /**
     * True for digits with at most one decimal part ("12", "0.5"); false for null, empty text,
     * signs, spaces or letters.
     */
    public static boolean isNumeric(String text) {
        return text != null && text.matches("[0-9]+(\\.[0-9]+)?");
    }
}
