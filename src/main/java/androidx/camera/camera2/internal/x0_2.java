package androidx.camera.camera2.internal;

/** The app's shrunk string helper: c(a, b) joins the two strings. */
public final class x0_2 {
    public static String c(String a, String b) {
        return a + b;
    }
}
