// Stands in for the phone maker's face-recognition SDK (com.huawei.facerecognition, not served by
// Maven Central): hands out the face unit of this phone (see FaceManager: none).
package com.huawei.facerecognition;

import android.content.Context;

public final class HwFaceManagerFactory {
    private static final FaceManager FACE_MANAGER = new FaceManager();

    public static FaceManager getFaceManager(Context context) {
        return FACE_MANAGER;
    }
}
