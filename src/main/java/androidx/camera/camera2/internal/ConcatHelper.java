package androidx.camera.camera2.internal;

/**
 * The app's shrunk string helper: the three parts joined in order.
 */
public final class ConcatHelper {
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
