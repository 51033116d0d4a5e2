package androidx.camera.camera2.internal;

/**
 * Joins three strings in order, e.g. ("@", "Ann", "") gives "@Ann".
 */
public final class n_2 {
    private n_2() {
    }

    public static String a(String first, String second, String third) {
        return first + second + third;
    }
}
