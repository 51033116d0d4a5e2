package com.journeyapps.barcodescanner;

import android.content.Context;
import android.content.Intent;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * Stands in for zxing-android-embedded 4.3.0's ScanOptions under its shrunk name: a the extras for
 * the capture screen, b the barcode formats wanted, c the capture activity, e the 1D formats.
 * They are handed to ScanOptions when the scan intent is made.
 */
public class q_2 extends ScanOptions {
    public static final Collection<String> e = ScanOptions.ONE_D_CODE_TYPES;

    public final Map<String, Object> a = new HashMap<>();

    public Collection<String> b;

    public Class<?> c;

    @Override
    public Intent createScanIntent(Context context) {
        for (Map.Entry<String, Object> extra : a.entrySet()) {
            addExtra(extra.getKey(), extra.getValue());
        }
        if (b != null) {
            setDesiredBarcodeFormats(b);
        }
        if (c != null) {
            setCaptureActivity(c);
        }
        return super.createScanIntent(context);
    }
}
