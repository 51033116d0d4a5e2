/*
 * Stands in for: zxing-android-embedded's camera PreviewCallback (com.journeyapps.barcodescanner.camera)
 * under the shrunk name scanner.CameraRequest: who asked for the next preview frame.
 */
package scanner;

import com.journeyapps.barcodescanner.camera.PreviewCallback;

public interface CameraRequest extends PreviewCallback {
}
