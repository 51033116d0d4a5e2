package com.huawei.qrcode.scan.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeView;

/**
 * The camera view that scans codes, on zxing-android-embedded's BarcodeView: scanning runs while
 * the preview is on; the torch is the flashlight.
 */
public class ZXingView extends FrameLayout {
    public final BarcodeView barcodeView;

    public final CameraPreview mCameraPreview;

    public ZXingView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        barcodeView = new BarcodeView(context, attrs);
        addView(barcodeView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mCameraPreview = new CameraPreview();
    }

    /** Starts the preview and reports the first code read. */
    public final void startScan(BarcodeCallback callback) {
        barcodeView.decodeSingle(callback);
        barcodeView.resume();
    }

    public final void stopScan() {
        barcodeView.pause();
    }

    public final void openFlashlight() {
        barcodeView.setTorch(true);
    }

    public final void closeFlashlight() {
        barcodeView.setTorch(false);
    }

    /** Whether the camera preview is running. */
    public final class CameraPreview {
        public final boolean isPreviewing() {
            return barcodeView.isPreviewActive();
        }
    }
}
