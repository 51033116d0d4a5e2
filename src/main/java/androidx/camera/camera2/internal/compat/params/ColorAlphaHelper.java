/*
 * Static helper that reads the component at index 3 of a Color as a float.
 */
package androidx.camera.camera2.internal.compat.params;

import android.graphics.Color;

public final class ColorAlphaHelper {

    public static float getAlphaComponent(Color color) {
        return color.getComponent(3);
    }
}
