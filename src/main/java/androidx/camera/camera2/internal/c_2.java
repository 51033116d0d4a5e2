package androidx.camera.camera2.internal;

/**
 * Appends two strings to a builder and returns its whole text.
 */
public final class c_2 {
    private c_2() {
    }

    public static String b(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }
}
