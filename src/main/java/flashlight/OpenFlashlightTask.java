package flashlight;

import com.huawei.qrcode.scan.view.ZXingView;

/**
 * Turns the scanner's flashlight on (posted once the camera preview runs).
 */
public final class OpenFlashlightTask implements Runnable {
    public final ZXingView zxingView;

    public OpenFlashlightTask(ZXingView zxingView) {
        this.zxingView = zxingView;
    }

    @Override
    public void run() {
        zxingView.openFlashlight();
    }
}
