package com.journeyapps.barcodescanner;

import android.app.Activity;

/**
 * Stands in for zxing-android-embedded 4.3.0's CaptureManager under its shrunk name: a the capture
 * activity, d whether a result returns the barcode image path, n the camera permission request
 * code.
 */
public class d_2 extends CaptureManager {
    public static int n = CaptureManager.getCameraPermissionReqCode();

    public final Activity a;

    public boolean d;

    public d_2(Activity activity, DecoratedBarcodeView barcodeView) {
        super(activity, barcodeView);
        this.a = activity;
    }
}
