package com.huawei.qrcode.scan.view;

/**
 * The scanner's choice among the data a scanned code holds; its listener is the scan screen.
 */
public class ScanNormalDataSelectDialog {
    /** Marker of the screen that receives the choice. */
    public interface SelectListener {
    }
}
