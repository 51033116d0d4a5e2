/*
 * Stands in for: zxing-android-embedded's CameraInstance under the shrunk name scanner.CameraController;
 * the app's copy reads its camera manager as cameraHelper (the library keeps it private).
 */
package scanner;

public class CameraController {
    public final CameraHelper cameraHelper = new CameraHelper();
}
