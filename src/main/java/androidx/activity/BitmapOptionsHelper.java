/*
 * Static BitmapFactory.Options helper that clears the preferred colour space; its other two
 * methods have empty bodies.
 */
package androidx.activity;

import android.graphics.BitmapFactory;

public final class BitmapOptionsHelper {

    public static void noOpFirst() {
    }

    public static void clearPreferredColorSpace(BitmapFactory.Options options) {
        options.inPreferredColorSpace = null;
    }

    public static void noOpSecond() {
    }
}
