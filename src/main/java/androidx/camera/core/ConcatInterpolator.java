/*
 * Joins three strings in order; a null part becomes "null", e.g. ("a", null, "c") gives "anullc".
 */
package androidx.camera.core;

import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;

public final class ConcatInterpolator {

    public static String concatThree(String first, String second, String third) {
        return first + second + third;
    }
}
