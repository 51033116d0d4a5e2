package androidx.databinding;

/** The app's shrunk helper that joins a message and a value. */
public final class a {
    public static String c(String message, Object value) {
        return message + value;
    }
}
