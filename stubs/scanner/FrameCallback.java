/*
 * Stands in for: zxing-android-embedded's CameraManager.CameraPreviewCallback under the shrunk name
 * scanner.FrameCallback: a frame the camera delivers goes to the request in a as SourceData.
 */
package scanner;

import android.hardware.Camera;

import com.journeyapps.barcodescanner.SourceData;
import com.journeyapps.barcodescanner.camera.PreviewCallback;

public class FrameCallback implements Camera.PreviewCallback {
    public PreviewCallback a;

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        PreviewCallback request = a;
        if (request == null) {
            return;
        }
        try {
            Camera.Parameters parameters = camera.getParameters();
            Camera.Size size = parameters.getPreviewSize();
            request.onPreview(new SourceData(data, size.width, size.height, parameters.getPreviewFormat(), 0));
        } catch (RuntimeException e) {
            request.onPreviewError(e);
        }
    }
}
