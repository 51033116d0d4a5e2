/*
 * Analyzer helpers that do nothing: c ignores the matrix, a always returns 0 and b always returns
 * null.
 */
package androidx.camera.core;

import android.graphics.Matrix;
import android.util.Size;

import androidx.annotation.Nullable;

public final class s_2 {
    public static void c(ImageAnalysis.Analyzer analyzer, @Nullable Matrix matrix) {
    }

    public static int a(ImageAnalysis.Analyzer analyzer) {
        return 0;
    }

    @Nullable
    public static Size b(ImageAnalysis.Analyzer analyzer) {
        return null;
    }
}
