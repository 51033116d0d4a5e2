/*
 * Always returns a new identity matrix and ignores the image info.
 */
package androidx.camera.core;

import android.graphics.Matrix;

import androidx.annotation.NonNull;

public final class l0_2 {
    @NonNull
    public static Matrix a(ImageInfo imageInfo) {
        return new Matrix();
    }
}
