/*
 * Stands in for: zxing-android-embedded's CameraManager under the shrunk name scanner.CameraHelper, with
 * the fields its copy reads: a_4 the open camera, e whether the preview runs, m the one-shot preview
 * callback that hands the next frame on.
 */
package scanner;

import android.hardware.Camera;

public class CameraHelper {
    public Camera a_4;
    public boolean e;
    public final FrameCallback m = new FrameCallback();
}
