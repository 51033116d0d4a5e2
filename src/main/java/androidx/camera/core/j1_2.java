package androidx.camera.core;

/** The app's shrunk string helper: b(a, b) joins the two strings. */
public final class j1_2 {
    public static String b(String a, String b) {
        return a + b;
    }
}
