package androidx.camera.core;

/**
 * The app's shrunk string helper: the three parts joined in order.
 */
public final class i1_2 {
    public static String a(String first, String second, String third) {
        return first + second + third;
    }
}
