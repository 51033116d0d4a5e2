/*
 * Two static pass-throughs: one reads the FrameMetrics value for metric id 5, the other wraps a
 * Surface in a camera OutputConfiguration.
 */
package androidx.camera.camera2.internal.compat.params;

import android.hardware.camera2.params.OutputConfiguration;
import android.view.FrameMetrics;
import android.view.Surface;

public final class SurfaceOutputHelper {

    public static long getSyncDuration(FrameMetrics frameMetrics) {
        return frameMetrics.getMetric(5);
    }

    public static OutputConfiguration createOutputConfiguration(Surface surface) {
        return new OutputConfiguration(surface);
    }
}
