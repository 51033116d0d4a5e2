package camera;

import com.journeyapps.barcodescanner.camera.PreviewCallback;

/**
 * Stands in for zxing-android-embedded 4.3.0's PreviewCallback (one preview frame asked of the
 * barcode camera) under the name the app's shrunk task class uses.
 */
public interface CameraRequest extends PreviewCallback {
}
