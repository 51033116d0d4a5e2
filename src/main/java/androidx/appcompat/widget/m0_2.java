package androidx.appcompat.widget;

/**
 * The app's shrunk string helper: a builder holding the three parts in order, for the caller to
 * go on appending.
 */
public final class m0_2 {
    public static StringBuilder a(String first, int value, String second) {
        return new StringBuilder(first).append(value).append(second);
    }
}
