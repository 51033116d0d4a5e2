/*
 * Static helper that reads the component at index 2 of an android.graphics.Color as a float.
 */
package androidx.activity;

import android.graphics.Color;

public final class ColorBlueHelper {

    public static float getBlueComponent(Color color) {
        return color.getComponent(2);
    }
}
