package com.journeyapps.barcodescanner.camera;

/**
 * Stand-in helper: hands work to zxing-android-embedded 4.3.0's camera thread (its CameraThread is
 * package-private), as CameraInstance does with its own work.
 */
public final class CameraThreadQueue {
    public void enqueue(Runnable task) {
        CameraThread.getInstance().enqueue(task);
    }
}
