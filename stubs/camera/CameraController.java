package camera;

import com.journeyapps.barcodescanner.camera.CameraInstance;
import com.journeyapps.barcodescanner.camera.CameraThreadQueue;

import scanner.CameraHelper;

/**
 * Stands in for zxing-android-embedded 4.3.0's CameraInstance under the name the app's shrunk task
 * class uses: whether the barcode camera is open, the camera thread its work is queued on, and its
 * camera manager (the app's DispatchRunnable names this class scanner.CameraController).
 */
public class CameraController {
    private final CameraInstance instance;

    public final CameraThreadQueue cameraThread = new CameraThreadQueue();

    public final CameraHelper cameraHelper = new CameraHelper();

    public CameraController(CameraInstance instance) {
        this.instance = instance;
    }

    public boolean isOpen() {
        return instance.isOpen();
    }
}
