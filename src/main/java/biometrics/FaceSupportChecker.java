package biometrics;

import com.blankj.utilcode.util.Utils;
import com.huawei.facerecognition.FaceManager;
import com.huawei.facerecognition.HwFaceManagerFactory;

/**
 * What the phone's face unit offers: isSupported asks for the hardware (3D only when asked),
 * load reads whether a face is enrolled (isAvailable) and whether the unit is 3D (is3D).
 */
public final class FaceSupportChecker {
    public static boolean isAvailable;

    public static boolean is3D;

    public static boolean isSupported(boolean only3D) {
        FaceManager faceManager = HwFaceManagerFactory.getFaceManager(Utils.getApp());
        if (faceManager == null || !faceManager.isHardwareDetected()) {
            return false;
        }
        return !only3D || faceManager.isSecure3D();
    }

    public static void load() {
        FaceManager faceManager = HwFaceManagerFactory.getFaceManager(Utils.getApp());
        isAvailable = faceManager != null && faceManager.hasEnrolledTemplates();
        is3D = faceManager != null && faceManager.isSecure3D();
    }
}
